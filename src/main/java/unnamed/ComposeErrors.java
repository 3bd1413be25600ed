package unnamed;

/** Outlined steps of generated toString code: a builder started with five parts, then closed. */
public final class ComposeErrors {

    private ComposeErrors() {
    }

    /** A builder holding label1 + value1 + label2 + value2 + label3. */
    public static StringBuilder startToString(String label1, int value1, String label2, int value2, String label3) {
        return new StringBuilder(label1).append(value1).append(label2).append(value2).append(label3);
    }

    /** builder + value + close, as text. */
    public static String finishToString(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** A data-class hash step: (acc + value's hash, 0 for null) * factor. */
    public static int hashString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
