/*
 * Holds an Ed448 private key as its own 57-byte copy of the given array and rejects any other
 * length. cachedPublicKey starts null.
 */
package unnamed;

public final class Ed448PrivateKey extends PreferenceBase
{
    public final byte[] keyBytes;
    public Ed448PublicKey cachedPublicKey;
    
    public Ed448PrivateKey(final byte[] array) {
        super(true);
        if (array.length != 57) {
            CoroutineErrors.throwIllegalArgument("'buf' must have length 57");
            throw null;
        }
        this.keyBytes = new byte[57];
        System.arraycopy(array, 0, this.keyBytes, 0, 57);
    }
}
