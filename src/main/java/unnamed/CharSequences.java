package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence text helpers as the app's Java code calls them. */
public final class CharSequences {
    private CharSequences() {
    }

    /** CharSequence.trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
