/*
 * Key material whose constructor rejects a public key unless its length equals the suite's public
 * key length.
 */
package unnamed;

public final class PublicKeyHolder extends KeyMaterial {
    public final byte[] publicKey;

    public PublicKeyHolder(KeyParameters suite, byte[] pk) {
        super(suite, false);
        if (pk.length != suite.publicKeyLength) {
            CoroutineErrors.throwIllegalArgument("'pk' has invalid length");
            throw null;
        }
        this.publicKey = ByteHashes.copyOf(pk);
    }
}
