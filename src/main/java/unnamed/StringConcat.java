package unnamed;

/** Java's string concatenation as the decompiled callers call it (null as "null"). */
public final class StringConcat {

    private StringConcat() {
    }

    /** The five values joined as text. */
    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return "" + first + second + third + fourth + fifth;
    }
}
