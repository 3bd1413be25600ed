package unnamed;

import kotlin.text.Regex;

/** The paragraph separator of the licence texts (see LicenseScreens.splitParagraphs). */
public final class ParagraphText {
    /** A newline, any whitespace, then a newline: one or more blank lines. */
    public static final Regex regex = new Regex("\\n\\s*\\n");

    private ParagraphText() {
    }
}
