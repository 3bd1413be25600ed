/*
 * Normalises text in three passes: bidi controls are removed, then other control characters except
 * whitespace, then whitespace runs are collapsed to one space and the ends trimmed. A null input
 * is treated as empty.
 */
package unnamed;

public abstract class TextSanitizer {
    public static final KeyNormalizer BIDI_CONTROL = new KeyNormalizer("[\u202a-\u202e\u2066-\u2069\u200e\u200f\u061c]");
    /**
     * Character-class intersection of \p{Cntrl} minus \s, so tabs and newlines survive until the
     * whitespace pass turns them into spaces.
     */
    public static final KeyNormalizer CONTROL_FILTER = new KeyNormalizer("[\\p{Cntrl}&&[^\\s]]");
    public static final KeyNormalizer WHITESPACE = new KeyNormalizer("\\s+");

    public static String sanitize(String raw) {
        String unicode = stripBidi(raw == null ? "" : raw);
        String controlled = CONTROL_FILTER.replace(unicode, "");
        // For example, a tab, A, a NUL, two spaces, B and a newline become "A B".
        return StringOps.trim(WHITESPACE.replace(controlled, " ")).toString();
    }

    // Removes bidirectional control characters.
    public static String stripBidi(String input) {
        return BIDI_CONTROL.replace(input, "");
    }
}
