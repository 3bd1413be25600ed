/*
 * Wraps source with a non-negative count and delegates iteration to SequenceIterator. slice and
 * take build new sequences by adding their argument to count.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class TakeSequence implements Sequence, SliceableSequence {
    public final Sequence source;
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        this.source = sequence;
        this.count = count;
        // A negative count is passed to ThreadYield.requireNonNegative with the message prefix.
        // The throw that follows means construction never finishes with a count below zero.
        if(count < 0) {
            ThreadYield.requireNonNegative(count, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Sequence slice(int i) {
        int count = this.count;
        int newEndIndex = count + i;
        // If count + i overflows into a negative int, this sequence is wrapped instead.
        if (newEndIndex < 0) {
            return new DropSequence(this, i);
        } else {
            return new SlicedSequence(source, count, newEndIndex);
        }
    }

    @Override
    public final Sequence take(int count) {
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
