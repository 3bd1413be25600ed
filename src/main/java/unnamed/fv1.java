package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections functions under short names, each handing on to the CollectionsKt function
 * it stands for, with the argument order the callers use.
 */
public final class fv1 {
    private fv1() {}

    /** getOrNull(index). */
    public static Object X0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString(separator, prefix, postfix, transform), with the mask as in ListOps.joinToString. */
    public static String c1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ListOps.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** plus(elements), in a new ArrayList. */
    public static ArrayList k1(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }
}
