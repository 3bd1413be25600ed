/*
 * Validated pair of newline and indent strings plus a trim flag; the constructor rejects any
 * character outside the allowed sets.
 */
package unnamed;

public final class NewlineIndent {
    public static final NewlineIndent EMPTY = new NewlineIndent("", "", false);
    public final String newline;
    public final String indent;
    public final boolean trim;

    static {
        new NewlineIndent("\n", "  ", true);
    }

    public NewlineIndent(String str, String str2, boolean z) {
        // Newline may contain only CR and LF characters; the indent check below allows only spaces
        // and tabs.
        if (!str.matches("[\r\n]*")) {
            CoroutineErrors.fail("Only combinations of \\n and \\r are allowed in newline.");
            // Reached only if fail returns; throw null then raises a NullPointerException, so no
            // invalid instance is ever built.
            throw null;
        }
        if (!str2.matches("[ \t]*")) {
            CoroutineErrors.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = str;
        this.indent = str2;
        this.trim = z;
    }
}
