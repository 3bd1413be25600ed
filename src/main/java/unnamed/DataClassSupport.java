package unnamed;

/** The compiler's outlined data-class helpers: hash steps and toString pieces. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (acc + hash(value)) * factor. */
    public static int combine(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWith(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** builder + value + close, as a String. */
    public static String appendAndClose(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder + first + label + second + nextLabel, left open for the next field. */
    public static StringBuilder appendPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }
}
