package unnamed;

import java.util.function.LongUnaryOperator;

public final class IncrementAtLeast implements LongUnaryOperator {
    public final ClockSourceData bounds;

    public IncrementAtLeast(ClockSourceData bounds) {
        this.bounds = bounds;
    }

    @Override // java.util.function.LongUnaryOperator
    public final long applyAsLong(long value) {
        // For example, a bound of 10 maps 5 to 10 and 12 to 13. Long.MAX_VALUE wraps on +1 and
        // yields the bound.
        return Math.max(value + 1, this.bounds.lowerBound);
    }
}
