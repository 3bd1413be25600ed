package unnamed;

/** Cleans a text of whatsnew.json for display. */
public final class WhatsNewText {
    private WhatsNewText() {
    }

    /** The text without surrounding white space; null when it is missing or blank. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
