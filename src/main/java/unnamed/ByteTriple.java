/*
 * Stores three ints narrowed to byte by casting, so 300 becomes 44 and 200 becomes -56.
 */
package unnamed;

public final class ByteTriple {
    public final byte first;
    public final byte second;
    public final byte third;

    public ByteTriple(int first, int second, int third) {
        this.first = (byte) first;
        this.second = (byte) second;
        this.third = (byte) third;
    }
}
