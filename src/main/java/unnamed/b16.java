package unnamed;

/**
 * Outlined steps of generated toString code: one static member per call shape the callers use.
 */
public final class b16 {
    private b16() {
    }

    /** Appends value and then suffix to sb and returns the finished text. */
    public static String p(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One multiply-add step of word arithmetic: x * y + carry + acc (wrapping, as long). */
    public static long f(long x, long y, long carry, long acc) {
        return x * y + carry + acc;
    }

    /**
     * A packed TextUnit scaled by a factor: the value times scale, packed again with the unit type
     * bits (the outlined tail of TextUnit.times after its arithmetic check).
     */
    public static long e(float scale, long textUnit, long unitType) {
        return UnitHelpers.pack(Float.intBitsToFloat((int) textUnit) * scale, unitType);
    }

    /** The three texts joined in order. */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
