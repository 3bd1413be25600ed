/*
 * Holds a public key whose byte length must match its KeyType size; any other length goes to
 * CoroutineErrors.fail instead of building the object.
 */
package unnamed;

public final class FixedLengthPublicKey extends PreferenceBase
{
    public final byte[] publicKey;
    public final KeyType keyType;
    
    public FixedLengthPublicKey(final KeyType keyType, final byte[] array) {
        super(false);
        if (array.length == keyType.size) {
            this.publicKey = ByteHashes.copyOf(array);
            this.keyType = keyType;
            return;
        }
        CoroutineErrors.fail("'publicKey' has invalid length");
        throw null;
    }
}
