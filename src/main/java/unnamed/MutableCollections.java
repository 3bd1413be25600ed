package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollections functions; each member hands on to the stdlib. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** CollectionsKt.addAll: adds every element of the iterable to the collection. */
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
