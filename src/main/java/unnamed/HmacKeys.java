/*
 * Static holders for the HMAC key type: a manager for HmacKey, serializers for parameters, keys
 * and key templates, and converters from the hash-algorithm and output-prefix enums to proto enum
 * constants. The class initializer builds all four objects once. The parameter and template
 * serializers share the same TypeUrl.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class HmacKeys {
    public static final KeyManager HMAC_KEY_MANAGER;
    public static final ParametersSerializer HMAC_PARAMETERS_SERIALIZER;
    public static final KeySerializer HMAC_KEY_SERIALIZER;
    public static final KeyTemplateSerializer HMAC_KEY_TEMPLATE_SERIALIZER;

    static {
        TypeUrl typeUrl = TypeUrls.of("type.googleapis.com/google.crypto.tink.HmacKey");
        HMAC_KEY_MANAGER = new KeyManager(HmacKey.class);
        HMAC_PARAMETERS_SERIALIZER = new ParametersSerializer(typeUrl);
        HMAC_KEY_SERIALIZER = new KeySerializer(HmacKeyProto.class);
        Unreachable parser = new Unreachable(16);
        HMAC_KEY_TEMPLATE_SERIALIZER = new KeyTemplateSerializer(typeUrl, parser);
    }

    /**
     * Maps ordinals 1 to 5 to SHA1, SHA384, SHA256, SHA512 and SHA224, in that order. Ordinal 0,
     * or any other value, throws GeneralSecurityException naming the algorithm.
     */
    public static Sentinel toProtoHashType(HashAlgorithm hashAlgorithm) throws GeneralSecurityException {
        int ordinal = hashAlgorithm.ordinal();
        if (ordinal == 1) {
            return Sentinel.SHA1;
        }
        if (ordinal == 2) {
            return Sentinel.SHA384;
        }
        if (ordinal == 3) {
            return Sentinel.SHA256;
        }
        if (ordinal == 4) {
            return Sentinel.SHA512;
        }
        if (ordinal == 5) {
            return Sentinel.SHA224;
        }
        throw new GeneralSecurityException("Unable to parse HashType: " + hashAlgorithm.getName());
    }

    /**
     * Ordinals 1 to 4 map to TINK, LEGACY, NO_PREFIX and CRUNCHY. Anything else, including 0,
     * throws.
     */
    public static Sentinel toProtoOutputPrefixType(OutputPrefix outputPrefix) throws GeneralSecurityException {
        int ordinal = outputPrefix.ordinal();
        if (ordinal == 1) {
            return Sentinel.TINK;
        }
        if (ordinal == 2) {
            return Sentinel.LEGACY;
        }
        if (ordinal == 3) {
            return Sentinel.NO_PREFIX;
        }
        if (ordinal == 4) {
            return Sentinel.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.getName());
    }
}
