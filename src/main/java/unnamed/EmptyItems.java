package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The stdlib's empty list (emptyList()), under the names its callers read. */
public final class EmptyItems {
    private EmptyItems() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List instance = INSTANCE;
    public static final List items = INSTANCE;
}
