package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under short names, each handing on to the StringsKt function it
 * stands for, with the argument order the callers use.
 */
public final class kc9 {
    private kc9() {}

    /** toIntOrNull(radix). */
    public static Integer o0(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** toLongOrNull(radix). */
    public static Long q0(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
