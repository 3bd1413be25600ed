/*
 * Immutable pair of an int index and a long offset, both set once by the constructor.
 */
package unnamed;

public final class IndexedOffset {
    public final int index;
    public final long offset;

    public IndexedOffset(int i, long j) {
        this.index = i;
        this.offset = j;
    }
}
