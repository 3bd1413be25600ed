package unnamed;

import java.util.Arrays;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * A merged holder under a short name. Its kotlin.collections set members: h0 is Set.plus(Iterable),
 * c0 is Set.minus(Iterable), n0 is setOf(element); l0 is kotlin.text's String.format(vararg args)
 * (the count is the number of arguments).
 */
public final class bu8 {
    private bu8() {
    }

    public static Set h0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set c0(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set n0(Object element) {
        return SetsKt.setOf(element);
    }

    public static String l0(int count, String format, Object... args) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
