package unnamed;

public abstract class LongComparisons implements Comparable {
    /**
     * Plain primitive equality with no boxing, so equal values always compare true.
     */
    public static final boolean equals(long a, long b) {
        return a == b;
    }
}
