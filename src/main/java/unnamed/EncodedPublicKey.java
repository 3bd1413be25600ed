/*
 * Checks that a public key encoding has exactly the byte length implied by the parameter set's oil
 * and vinegar counts and vector size, then keeps the result of ByteHashes.copyOf. A wrong length
 * is reported with the parameter set's name.
 */
package unnamed;

public final class EncodedPublicKey extends BaseValueHolder
{
    public final byte[] encoded;
    
    public EncodedPublicKey(final KeyParameters params, final byte[] array) {
        super(params, false);
        final int length = array.length;
        final byte compressed = params.compressed;
        final int vinegarCount = params.vinegarCount;
        final byte oilCount = params.oilCount;
        // Expected length depends on whether the key is stored in compressed form
        int expected;
        if (compressed != 0) {
            final int size = params.vectorBytes(oilCount);
            // Compressed form: oil·(oil+1)/2 vectors plus 16 bytes. With oil 2 and a 1-byte
            // vector, that is 3 + 16 = 19.
            expected = (oilCount + 1) * oilCount / 2 * size + 16;
        }
        else {
            final int size = params.vectorBytes(oilCount);
            final int first = (vinegarCount + 1) * vinegarCount / 2 * size;
            final int second = params.vectorBytes(oilCount) * vinegarCount * oilCount + first;
            final int size2 = params.vectorBytes(oilCount);
            // Uncompressed form sums the vinegar triangle, the vinegar-by-oil block and the oil
            // triangle. With vinegar 3, oil 2 and a 1-byte vector, that is 6 + 6 + 3 = 15.
            expected = (oilCount + 1) * oilCount / 2 * size2 + second;
        }
        if (length != expected) {
            CoroutineErrors.throwIllegalArgument("public key encoding wrong length for ".concat(params.name));
            throw null;
        }
        this.encoded = ByteHashes.copyOf(array);
    }
}
