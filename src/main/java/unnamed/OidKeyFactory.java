/*
 * Key factory for the three OIDs in EcOids that wraps parsed key material in its own key classes
 * and converts those keys to standard encoded specs. The static block fills supportedOids during
 * class initialization, before any constructor hands the set to KeyFactoryBase. Public keys become
 * EncodedPublicKey and private keys become EncodedPrivateKey3, each holding params produced by a
 * parser.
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

public final class OidKeyFactory extends KeyFactoryBase {
    public static final HashSet supportedOids = new HashSet();

    public OidKeyFactory() {
        super(supportedOids);
    }

    @Override
    public final PublicKey createPublicKey(EncodedPublicKeyInfo publicKeyInfo) throws IOException {
        EncodedPublicKey encodedPublicKey = new EncodedPublicKey();
        encodedPublicKey.keyParams = (FixedLengthPublicKey) PublicKeyParsers.parse(publicKeyInfo);
        return encodedPublicKey;
    }

    @Override
    public final PrivateKey createPrivateKey(EncodedPrivateKeyInfo privateKeyInfo) throws IOException {
        EncodedPrivateKey3 encodedPrivateKey3 = new EncodedPrivateKey3();
        encodedPrivateKey3.keyInfo = privateKeyInfo.attributes;
        // The private key keeps both the info's attributes and the parsed params; a parser result
        // of any other type makes the cast throw ClassCastException.
        encodedPrivateKey3.keyParams = (PrivateKeyParams) CommonUtils.parsePrivateKeyInfo(privateKeyInfo);
        return encodedPrivateKey3;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof EncodedPrivateKey3) {
            // isAssignableFrom needs cls to be PKCS8EncodedKeySpec or a subclass of it, so a
            // request for KeySpec.class or X509EncodedKeySpec falls through to the
            // unknown-specification exception.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(((EncodedPrivateKey3) key).getEncoded());
            }
        } else {
            // Keys of neither class are rejected before any spec check, with their type named in
            // the message.
            if (!(key instanceof EncodedPublicKey)) {
                throw new InvalidKeySpecException(ListFactory.appendTypeName(key, new StringBuilder("Unsupported key type: "), "."));
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((EncodedPublicKey) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException(HashMix.describeClass(cls, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only this factory's own key classes pass, and they are returned unchanged; any other Key
        // is refused.
        if (key instanceof EncodedPrivateKey3) {
            return key;
        }
        if (key instanceof EncodedPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }

    static {
        supportedOids.add(EcOids.oidVariantOne);
        supportedOids.add(EcOids.oidVariantTwo);
        supportedOids.add(EcOids.oidVariantThree);
    }
}
