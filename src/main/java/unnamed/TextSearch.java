package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text search functions (kotlin.text), under the name the callers use. */
public final class TextSearch {

    private TextSearch() {
    }

    /** Whether the text holds the character (case-sensitive), as Kotlin's CharSequence.contains(char). */
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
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

    /** CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.split(delimiters) with no limit, case-sensitive. */
    public static java.util.List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
