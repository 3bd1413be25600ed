package unnamed;

/**
 * StringBuilder steps of a Kotlin string template (a builder started with five pieces, then more
 * pieces appended and the text taken) under the name the callers use.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding the five pieces, in order. */
    public static StringBuilder start(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the four pieces to {@code builder} and returns its text. */
    public static String write(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns its text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
