package unnamed;

/** String concatenation helpers (compiler-outlined StringBuilder chains) for error messages. */
public final class Concat {
    private Concat() {}

    /** prefix followed by the number, e.g. "Moodle HTTP status 503". */
    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }

    /** The number between prefix and suffix, e.g. "HttpStatus(code=503)". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The three parts in order; a null middle part reads "null". */
    public static String three(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
