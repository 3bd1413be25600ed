package unnamed;

/** StringBuilder helpers of the generated toString methods (kotlin data classes). */
public final class BuilderUtils {
    private BuilderUtils() {}

    /** Appends the last value and the closing text, and returns the built string. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A new icon path: moveTo(x1, y1), then lineTo(x2, y2) (a horizontal line: y2 is y1). */
    public static unnamed.browserui.PathBuilder pathMoveThenHorizontal(float x1, float y1, float x2, float y2) {
        unnamed.browserui.PathBuilder path = new unnamed.browserui.PathBuilder((byte) 1);
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
