package unnamed;

/** Java's string concatenation as the decompiled callers call it (null as "null"). */
public final class StringConcat {

    private StringConcat() {
    }

    /** The five values joined as text. */
    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }

    /** The int between a prefix and a suffix (a generated toString's one-field form). */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The three texts joined. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The two texts joined. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The three texts joined. */
    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    /** The three texts joined. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Two ints between three texts. */
    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
