/*
 * Key factory for EcPublicKey and EcPrivateKey. It registers four key OIDs with its base class and
 * builds keys from parsed encodings. Decoding wraps parser output in fresh key objects. Spec
 * export allows only PKCS#8 for private keys and X.509 for public keys, and translation accepts
 * only this factory's own key types.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class EcKeyFactory extends KeyFactoryBase {
    /**
     * Filled once in the static block and shared by every instance through the constructor.
     */
    public static final HashSet supportedOids = new HashSet();

    static {
        supportedOids.add(EcOids.FIRST_KEY_OID);
        supportedOids.add(EcOids.SECOND_KEY_OID);
        supportedOids.add(EcOids.THIRD_KEY_OID);
        supportedOids.add(EcOids.FOURTH_KEY_OID);
    }

    public EcKeyFactory() {
        super(supportedOids);
    }

    @Override
    public final PublicKey decodePublicKey(ByteSource byteSource) throws IOException {
        EcPublicKey ecPublicKey = new EcPublicKey();
        ecPublicKey.params = (FixedLengthBytes) PublicKeyParser.parse(byteSource);
        return ecPublicKey;
    }

    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyEnvelope keyInfo) throws IOException {
        EcPrivateKey ecPrivateKey = new EcPrivateKey();
        // Copies the envelope's attributes onto the key, then parses the same envelope for its
        // parameters.
        ecPrivateKey.attributes = keyInfo.attributes;
        ecPrivateKey.params = (PrivateKeyParams) CommonUtils.parsePrivateKeyInfo(keyInfo);
        return ecPrivateKey;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof EcPrivateKey) {
            // isAssignableFrom requires cls to be PKCS8EncodedKeySpec or a subclass of it. Asking
            // for KeySpec.class falls through to the unknown-specification exception.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(((EcPrivateKey) key).getEncoded());
            }
        } else {
            // A key that is neither EcPrivateKey nor EcPublicKey fails here, before the spec class
            // is checked.
            if (!(key instanceof EcPublicKey)) {
                throw new InvalidKeySpecException(ListFactory.appendClassName(key, new StringBuilder("Unsupported key type: "), "."));
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((EcPublicKey) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException(HashMix.describeClass(cls, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Returns this factory's own keys unchanged; keys of any other class are rejected rather
        // than converted.
        if (key instanceof EcPrivateKey) {
            return key;
        }
        if (key instanceof EcPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
