package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's empty list (kotlin.collections.EmptyList) under another name. */
public final class EmptyListHolder {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
