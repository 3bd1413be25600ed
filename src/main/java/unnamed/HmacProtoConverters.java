/*
 * Static Tink converters for HMAC keys under one type URL. The static block builds a parameters
 * serializer and parser, a key writer and a key reader around that URL. Two helpers map proto enum
 * values to HmacOptions constants by ordinal, and any unmapped value throws
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class HmacProtoConverters {
    public static final ParamsSerializer hmacKeyManager;
    public static final ParamsParser hmacKeyManagerWrapper;
    public static final KeyWriter hmacPrimitiveSet;
    public static final KeyReader hmacKeyTemplate;

    static {
        // The parser and the key reader share this one TypeUrlBytes.
        TypeUrlBytes bytesKeyFormat = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyManager = new ParamsSerializer(HmacParams.class);
        hmacKeyManagerWrapper = new ParamsParser(bytesKeyFormat);
        hmacPrimitiveSet = new KeyWriter(HmacKeyData.class);
        Crypto formatter = new Crypto((byte) 13);
        hmacKeyTemplate = new KeyReader(bytesKeyFormat, formatter);
    }

    public static HmacOptions toHashType(HashTypeProto hashType) throws GeneralSecurityException {
        // The switch uses ordinal, not getNumber, so reordering the enum constants changes the
        // result. Ordinal 0 or anything above 5 throws, and the message carries the proto number.
        switch (hashType.ordinal()) {
            case 1:
                return HmacOptions.SHA1;
            case 2:
                return HmacOptions.SHA384;
            case 3:
                return HmacOptions.SHA256;
            case 4:
                return HmacOptions.SHA512;
            case 5:
                return HmacOptions.SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
        }
    }

    public static HmacOptions toOutputPrefixType(OutputPrefixProto prefixType) throws GeneralSecurityException {
        // Also switches on ordinal. Ordinal 0 or anything above 4 throws GeneralSecurityException.
        switch (prefixType.ordinal()) {
            case 1:
                return HmacOptions.TINK;
            case 2:
                return HmacOptions.LEGACY;
            case 3:
                return HmacOptions.NO_PREFIX;
            case 4:
                return HmacOptions.CRUNCHY;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
