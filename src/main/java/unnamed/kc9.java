package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under short names, each handing on to the StringsKt function it
 * stands for, with the argument order the callers use.
 */
public final class kc9 {
    private kc9() {}

    /** equals(other, ignoreCase). */
    public static boolean i0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace(old, new, ignoreCase). */
    public static String l0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(radix). */
    public static Integer o0(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** toLongOrNull(radix). */
    public static Long q0(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
