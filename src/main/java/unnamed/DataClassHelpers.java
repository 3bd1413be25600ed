package unnamed;

/** The compiler's outlined data-class helpers: a hash step and toString concatenations. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (acc + list.hashCode()) * factor. */
    public static int mixList(int acc, int factor, Object list) {
        return (acc + (list == null ? 0 : list.hashCode())) * factor;
    }

    /** prefix + value + suffix. */
    public static String buildString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix, for a long field. */
    public static String concatLong(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
