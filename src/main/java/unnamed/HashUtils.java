package unnamed;

/** The compiler's outlined data-class hash steps: (acc + hash(value)) * factor. */
public final class HashUtils {
    private HashUtils() {
    }

    /** A long field: (acc + Long.hashCode(value)) * factor. */
    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** A String field, null hashing to 0: (acc + hash(value)) * factor. */
    public static int addString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
