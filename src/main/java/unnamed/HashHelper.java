package unnamed;

/** The compiler's outlined data-class hash steps: (acc + hash(value)) * factor. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int mix(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
