package unnamed;

/** The last step of a data class toString, as the compiler's outlined helper does it. */
public final class BuilderFormat {
    private BuilderFormat() {
    }

    /** builder + value + tail, as a String. */
    public static String formatTail(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
