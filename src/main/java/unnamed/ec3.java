package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Holder of the shared empty list ({@code p}); hands on to Kotlin's own empty list. */
public final class ec3 {
    public static final List p = CollectionsKt.emptyList();

    private ec3() {
    }
}
