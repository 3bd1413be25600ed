package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** The stdlib's empty list and set (emptyList(), emptySet()), under the names their callers read. */
public final class EmptyCollections {
    private EmptyCollections() {}

    public static final List EMPTY_LIST = CollectionsKt.emptyList();
    public static final List LIST = EMPTY_LIST;
    public static final List emptyList = EMPTY_LIST;
    public static final Set SET = SetsKt.emptySet();
}
