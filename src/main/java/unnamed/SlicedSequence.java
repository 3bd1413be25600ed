/*
 * A lazy view of the source elements from startIndex up to but excluding endIndex. The constructor
 * rejects negative bounds and an end before the start. a and b narrow the range without reading
 * the source, and iteration goes through l24.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SlicedSequence implements Sequence, f63 {
    public final Sequence source;
    public final int startIndex;
    public final int endIndex;

    public SlicedSequence(Sequence stream2, int startIndex, int endIndex) {
        this.source = stream2;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            ErrorReporter.fail(HashCombiner.concat(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            ErrorReporter.fail(HashCombiner.concat(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            ErrorReporter.fail(ComposeErrors.concat("endIndex should be not less than startIndex, but was ", endIndex, " < ", startIndex));
            throw null;
        }
    }

    /**
     * Keeps the first i elements. A slice 2..7 with i = 3 becomes 2..5, and i of 5 or more returns
     * this unchanged.
     */
    @Override // kotlin.sequences.Sequence
    public final Sequence a(int i) {
        int i2 = this.startIndex;
        int i3 = this.endIndex;
        if (i >= i3 - i2) {
            return this;
        }
        return new SlicedSequence(this.source, i2, i + i2);
    }

    /**
     * Drops the first i elements. A slice 2..7 with i = 3 becomes 5..7, and i of 5 or more gives
     * EmptyChildren.INSTANCE.
     */
    @Override // kotlin.sequences.Sequence
    public final Sequence b(int i) {
        int i2 = this.startIndex;
        int i3 = this.endIndex;
        if (i >= i3 - i2) {
            return EmptyChildren.INSTANCE;
        }
        return new SlicedSequence(this.source, i2 + i, i3);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new l24(this);
    }
}
