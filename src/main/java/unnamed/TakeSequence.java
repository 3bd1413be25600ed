package unnamed;

import java.util.Iterator;

public final class TakeSequence implements Stream2, SliceableSequence {
    public final Stream2 source;
    public final int count;

    /**
     * A negative count never yields an object. The helper reports it, and throw null ends the
     * constructor in any case.
     */
    public TakeSequence(Stream2 sequence, int count) {
        this.source = sequence;
        this.count = count;
        if(count < 0) {
            ThreadYield.requireNonNegative(count, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Stream2 slice(int i) {
        int count = this.count;
        int newEndIndex = count + i;
        if (newEndIndex < 0) {
            return new DropSequence(this, i);
        } else {
            return new SlicedSequence(source, count, newEndIndex);
        }
    }

    @Override
    public final Stream2 take(int count) {
        int newEndIndex = this.count + count;
        if (newEndIndex < 0) {
            return new TakeSequence(this, count);
        }
        return new TakeSequence(this.source, newEndIndex);
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
