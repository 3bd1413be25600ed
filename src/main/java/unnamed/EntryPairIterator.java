package unnamed;

public final class EntryPairIterator extends ArrayIteratorBase {
    public final EnumerationSource entryFactory;

    public EntryPairIterator(final EnumerationSource entryFactory) {
        super((byte)1);
        this.entryFactory = entryFactory;
    }

    // Keys and values are stored side by side, so each step consumes two slots
    @Override
    public final Object next() {
        // Assumes items has an even length. An odd length would make q[y + 1] overflow on the last
        // step.
        final int y = this.index;
        this.index = y + 2;
        final Object[] q = this.items;
        return new BoundEntry(this.entryFactory, q[y], q[y + 1]);
    }
}
