/*
 * Immutable pair of longs that Checks.require keeps non-negative, with equality that needs the
 * exact same class and the same two values.
 */
package unnamed;

public final class NonNegativePair
{
    public static final NonNegativePair MAX_FIRST;
    public static final NonNegativePair ZERO;
    public final long first;
    public final long second;

    public NonNegativePair(final long first, final long second) {
        Checks.require(first >= 0L);
        Checks.require(second >= 0L);
        this.first = first;
        this.second = second;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NonNegativePair.class != o.getClass()) {
            return false;
        }
        final NonNegativePair nonNegativePair = (NonNegativePair)o;
        return this.first == nonNegativePair.first && this.second == nonNegativePair.second;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits, so (5, 7) hashes to 5 * 31 + 7 = 162, and MAX_FIRST
        // hashes to -1 * 31 + 0 = -31.
        return (int)this.first * 31 + (int)this.second;
    }

    static {
        final NonNegativePair zero = new NonNegativePair(0L, 0L);
        new NonNegativePair(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_FIRST = new NonNegativePair(Long.MAX_VALUE, 0L);
        new NonNegativePair(0L, Long.MAX_VALUE);
        ZERO = zero;
    }
}
