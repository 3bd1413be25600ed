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
}
