package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (kotlin.collections.EmptyList, what emptyList() returns) under the names its callers use. */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List list = EMPTY;

    private EmptyLists() {
    }
}
