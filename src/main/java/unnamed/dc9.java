package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under short names, each handing on to the StringsKt function it
 * stands for, with the argument order the callers use.
 */
public final class dc9 {
    private dc9() {}

    /** contains(char). */
    public static boolean s0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** drop(n). */
    public static String u0(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** endsWith(char). */
    public static boolean w0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** getOrNull(index). */
    public static Character y0(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** indexOf(char, startIndex); the mask leaves ignoreCase false. */
    public static int B0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int C0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** isBlank(). */
    public static boolean E0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** last(). */
    public static char F0(CharSequence text) {
        return StringsKt.last(text);
    }

    /** removePrefix(prefix). */
    public static String M0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The split limit check (requireNonNegativeLimit). */
    public static void R0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split(chars). */
    public static List T0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(strings, limit); the mask leaves ignoreCase false. */
    public static List U0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** startsWith(char). */
    public static boolean W0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** substringAfter(char, missing). */
    public static String X0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(char, missing). */
    public static String Z0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(char, missing). */
    public static String a1(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** take(n). */
    public static String d1(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence f1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(chars). */
    public static String g1(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }
}
