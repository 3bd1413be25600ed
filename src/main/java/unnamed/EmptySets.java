package unnamed;

import java.util.Set;

/** The stdlib's empty set (emptySet()), under the holder name these callers read. */
public final class EmptySets {
    private EmptySets() {}

    public static final Set EMPTY = SetKt.EMPTY;
    public static final Set INSTANCE = SetKt.EMPTY;
}
