package unnamed;

/** The start of a generated toString: a builder holding text1 + value1 + text2 + value2 + text3. */
public final class FloatConcat {

    private FloatConcat() {
    }

    /** A builder started with the five parts. */
    public static StringBuilder begin(String text1, float value1, String text2, float value2, String text3) {
        return new StringBuilder(text1).append(value1).append(text2).append(value2).append(text3);
    }
}
