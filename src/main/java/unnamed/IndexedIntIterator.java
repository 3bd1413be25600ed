/*
 * Iterates the ints of an ux3 by position, reading b(i) for i from 0 while i is below d().
 */
package unnamed;

public final class IndexedIntIterator extends cu1 {
    public final ux3 source;
    public int index;

    public IndexedIntIterator(ux3 source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        // d() is read again on every call, so a changed size is picked up.
        return this.index < this.source.d();
    }

    @Override
    public final int nextInt() {
        int current = this.index;
        this.index = current + 1;
        return this.source.b(current);
    }
}
