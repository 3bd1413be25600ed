package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's toIntOrNull under other names: the number a text spells, or null. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
