package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** joinToString with the compiler's default-argument mask, handing on to kotlin.collections. */
public final class ListOps {
    private ListOps() {}

    /**
     * joinToString(separator, prefix, postfix, transform); bits 1, 2 and 5 of the mask leave
     * prefix, postfix and transform to their defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
