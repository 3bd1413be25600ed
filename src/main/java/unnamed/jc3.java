package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Holder of the shared empty set ({@code p}); hands on to Kotlin's own empty set. */
public final class jc3 {
    public static final Set p = SetsKt.emptySet();

    private jc3() {
    }
}
