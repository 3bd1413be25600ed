package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under short names, each handing on to the StringsKt function it
 * stands for, with the argument order the callers use.
 */
public final class dc9 {
    private dc9() {}

    /** drop(n). */
    public static String u0(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** indexOf(char, startIndex); the mask leaves ignoreCase false. */
    public static int B0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int C0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** split(strings, limit); the mask leaves ignoreCase false. */
    public static List U0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** take(n). */
    public static String d1(int n, String text) {
        return StringsKt.take(text, n);
    }
}
