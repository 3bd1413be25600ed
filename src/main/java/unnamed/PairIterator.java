/*
 * Walks a flat array of alternating keys and values, yielding each adjacent pair as a PairEntry
 * tied to the map.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {

    public final EnumerationSource map;

    public PairIterator(EnumerationSource map) {
        super((byte) 0);
        this.map = map;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] items = this.items;
        return new PairEntry(this.map, items[i], items[i + 1]);
    }
}
