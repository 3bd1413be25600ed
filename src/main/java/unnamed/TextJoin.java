package unnamed;

/**
 * String concatenation steps (what a Kotlin string template compiles to) under the name the
 * callers use; each joins the values' String.valueOf texts with a StringBuilder.
 */
public final class TextJoin {
    private TextJoin() {
    }

    /** {@code prefix + value}: the value comes first in the call. */
    public static String append(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String concat(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** {@code prefix + value + suffix}. */
    public static String wrap(String prefix, String suffix, Object value) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns its text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
