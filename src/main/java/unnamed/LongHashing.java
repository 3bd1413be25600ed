package unnamed;

/**
 * One step of a data class hashCode over a long field (what Kotlin generates), under the name the
 * callers use: the running hash plus the field's hash, times the factor.
 */
public final class LongHashing {
    private LongHashing() {
    }

    public static int d(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
