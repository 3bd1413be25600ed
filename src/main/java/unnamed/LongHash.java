package unnamed;

/** The data-class hash step for a Long field, as the compiler's outlined helper does it. */
public final class LongHash {
    private LongHash() {
    }

    /** (acc + Long.hashCode(value)) * factor. */
    public static int mix(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
