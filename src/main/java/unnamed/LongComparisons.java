package unnamed;

public abstract class LongComparisons implements Comparable {
    /**
     * Plain primitive equality with no boxing, so equal values always compare true.
     */
    public static final boolean equals(long a, long b) {
        return a == b;
    }

    /** {@link #equals(long, long)} under the names data classes compare packed values with. */
    public static final boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }
}
