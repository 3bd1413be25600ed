package unnamed;

/** StringBuilder helpers of the generated toString methods (kotlin data classes). */
public final class BuilderUtils {
    private BuilderUtils() {}

    /** Appends the last value and the closing text, and returns the built string. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
