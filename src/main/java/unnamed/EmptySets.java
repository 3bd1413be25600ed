package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The stdlib's empty set (emptySet()), under the holder name these callers read. */
public final class EmptySets {
    private EmptySets() {}

    public static final Set EMPTY = SetsKt.emptySet();
    public static final Set INSTANCE = SetsKt.emptySet();
}
