package unnamed;

/**
 * Heading tags and their levels, for the HTML-to-Markdown and plain-text converters.
 */
public final class TagLookup {

    private TagLookup() {
    }

    /**
     * The level of a heading tag: only lowercase "h1" to "h6" are accepted; "H1" or "h7" give null.
     */
    public static Integer find(String tag) {
        if (tag.length() != 2 || tag.charAt(0) != 'h') {
            return null;
        }
        int level = Character.digit(tag.charAt(1), 10);
        return level >= 1 && level <= 6 ? Integer.valueOf(level) : null;
    }
}
