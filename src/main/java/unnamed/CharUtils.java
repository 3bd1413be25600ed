package unnamed;

/** Character classes of the CSS the mail body's styles are read with. */
public final class CharUtils {
    private CharUtils() {
    }

    /** CSS whitespace: space, tab, line feed, carriage return and form feed. */
    public static boolean isCssWhitespace(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r' || ch == '\f';
    }
}
