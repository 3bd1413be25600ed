package unnamed;

/**
 * Text read by {@link TextDecoding#readText}: the decoded text and whether the input went past the
 * 1 MiB read limit and was cut.
 */
public final class ParsedDocument {
    public final String text;
    public final boolean truncated;

    public ParsedDocument(String text, boolean truncated) {
        this.text = text;
        this.truncated = truncated;
    }
}
