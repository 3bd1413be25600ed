package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under a scrambled holder name; each member hands on to the stdlib. */
public final class lv1 {
    private lv1() {
    }

    /** CollectionsKt.addAll: adds every element of the iterable to the collection. */
    public static boolean F0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
