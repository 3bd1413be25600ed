package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text search functions (kotlin.text), under the name the callers use. */
public final class TextSearch {

    private TextSearch() {
    }

    /**
     * CharSequence.indexOf(c, startIndex, ignoreCase = false); mask marks the defaulted arguments as
     * the compiler's $default call does (2: startIndex, so 0).
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /**
     * CharSequence.lastIndexOf(c, startIndex, ignoreCase = false); with 2 set in mask startIndex is
     * its default, the last index.
     */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }
}
