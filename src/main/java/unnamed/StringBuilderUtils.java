package unnamed;

/** The end of a generated toString: the last value and the closing character appended. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** builder + value + close, as text. */
    public static String finish(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
