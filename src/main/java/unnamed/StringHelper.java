package unnamed;

/**
 * Text clean-up for the course syllabus fields: normalize gives null for a null or blank field
 * (StringHelpers.nullIfBlank). An instance carries the kind it was built with.
 */
public final class StringHelper {
    public final byte kind;

    public StringHelper(byte kind) {
        this.kind = kind;
    }

    /** The text, or null when it is null or blank. */
    public static String normalize(String text) {
        return StringHelpers.nullIfBlank(text);
    }
}
