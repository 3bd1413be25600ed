package unnamed;

/** The compiler's outlined helpers: data-class hash steps and a message concatenation. */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** (acc + value) * factor. */
    public static int hashStep(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    /** (acc + hash(value)) * factor. */
    public static int hashWith(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** a + b + c. */
    public static String messageOf(String a, int b, String c) {
        return a + b + c;
    }
}
