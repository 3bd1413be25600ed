package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString with the compiler's default-argument mask, handing on to ListOps.joinToString. */
public final class ListHelpers {
    private ListHelpers() {}

    /** joinToString(separator, prefix, postfix, transform), with the mask as in ListOps.joinToString. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListOps.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
