package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.trimMargin() (margin prefix "|"), under the name the callers use. */
public final class MarginText {

    private MarginText() {
    }

    /** Drops blank first and last lines and, on each line, the leading blanks up to and including "|". */
    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
