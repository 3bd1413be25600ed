package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (kotlin.collections.EmptyList.INSTANCE) under the names callers read. */
public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List instance = INSTANCE;
    public static final List items = INSTANCE;
}
