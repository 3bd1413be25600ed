package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The stdlib's empty set (emptySet()), under the names its callers read. */
public final class SetKt {
    private SetKt() {}

    public static final Set EMPTY = SetsKt.emptySet();
    public static final Set EMPTY_SET = EMPTY;
    public static final Set INSTANCE = EMPTY;
    public static final Set empty = EMPTY;
    public static final Set p = EMPTY;
}
