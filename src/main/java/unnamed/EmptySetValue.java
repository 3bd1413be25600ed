package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The stdlib's empty set (emptySet()), under the name its callers read. */
public final class EmptySetValue {
    private EmptySetValue() {}

    public static final Set INSTANCE = SetsKt.emptySet();
}
