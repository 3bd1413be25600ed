package unnamed;

/**
 * String concatenation pieces merged under one name (as a compiler's StringBuilder chain): begin
 * starts a toString text, join3 joins three parts.
 */
public final class TextConcat {
    private TextConcat() {
    }

    /** A StringBuilder holding the five parts, for ConcatEnd.finish to complete. */
    public static StringBuilder begin(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** a + b + c. */
    public static String join3(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
