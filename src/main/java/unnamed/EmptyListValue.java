package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The stdlib's empty list (emptyList()), under the name its callers read. */
public final class EmptyListValue {
    private EmptyListValue() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
}
