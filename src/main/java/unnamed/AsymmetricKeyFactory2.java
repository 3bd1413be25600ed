/*
 * Builds and converts asymmetric keys for the OIDs that the static block adds to `supportedOids`,
 * which the constructor hands to the base factory. Public keys wrap parameters parsed from the
 * encoded public key info. Private keys carry the info's attributes plus parsed parameters. Keys
 * are exported as PKCS#8 specs for private keys and X.509 specs for public keys, both built from
 * `getEncoded()`. Translation accepts only this factory's own two key classes and returns them
 * unchanged.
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

public final class AsymmetricKeyFactory2 extends KeyFactoryBase
{
    /**
     * Filled once in the static initializer and shared by every instance through the constructor;
     * it is public and mutable.
     */
    public static final HashSet supportedOids;
    
    @Override
    public final PublicKey createPublicKey(final EncodedPublicKeyInfo publicKeyInfo) throws IOException {
        final AsymmetricPublicKey publicKey = new AsymmetricPublicKey();
        publicKey.params = (PublicKeyParams) PublicKeyParser.parse(publicKeyInfo);
        return publicKey;
    }
    
    @Override
    public final PrivateKey createPrivateKey(final EncodedPrivateKeyInfo privateKeyInfo) throws IOException {
        final AsymmetricPrivateKey privateKey = new AsymmetricPrivateKey();
        // Attributes are set before parsing; if parsing throws, no key is returned at all.
        privateKey.attributes = privateKeyInfo.attributes;
        privateKey.params = (PrivateKeyParams) CommonUtils.parsePrivateKeyInfo(privateKeyInfo);
        return privateKey;
    }
    
    @Override
    public final KeySpec engineGetKeySpec(final Key key, final Class clazz) throws InvalidKeySpecException {
        if (key instanceof AsymmetricPrivateKey) {
            // `isAssignableFrom` passes only when `clazz` is `PKCS8EncodedKeySpec` or a subclass,
            // so asking for plain `KeySpec.class` falls through to the "Unknown key specification"
            // error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else {
            if (!(key instanceof AsymmetricPublicKey)) {
                throw new InvalidKeySpecException(ListFactory.appendClassName(key, new StringBuilder("Unsupported key type: "), "."));
            }
            // The same rule holds here: a public key yields a spec only for `X509EncodedKeySpec`
            // or a subclass.
            if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException(HashMix.describeClass(clazz, "Unknown key specification: ", "."));
    }
    
    @Override
    public final Key engineTranslateKey(final Key key) throws InvalidKeyException {
        if (key instanceof AsymmetricPrivateKey) {
            return key;
        }
        if (key instanceof AsymmetricPublicKey) {
            return key;
        }
        // Keys of any other class, including another provider's keys for the same algorithm, are
        // rejected rather than converted.
        throw new InvalidKeyException("Unsupported key type");
    }
    
    static {
        (supportedOids = new HashSet()).add(EcOids.FIRST_KEY_OID);
        AsymmetricKeyFactory2.supportedOids.add(EcOids.SECOND_KEY_OID);
        AsymmetricKeyFactory2.supportedOids.add(EcOids.THIRD_KEY_OID);
    }
    
    public AsymmetricKeyFactory2() {
        super(AsymmetricKeyFactory2.supportedOids);
    }
}
