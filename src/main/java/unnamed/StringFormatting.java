package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Set addition, String.format and text building. */
public final class StringFormatting {
    private StringFormatting() {}

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** String.format(format, arg); count is the number of format arguments (1). */
    public static String formatArgs(int count, String format, Object arg) {
        return String.format(format, new Object[]{arg});
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }
}
