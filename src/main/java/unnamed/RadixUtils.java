package unnamed;

import kotlin.text.CharsKt;

/** The Kotlin standard library's radix check, for Java callers. */
public final class RadixUtils {
    private RadixUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
