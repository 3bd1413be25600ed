package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin stdlib collection functions under a scrambled holder name. */
public final class bi1 {
    private bi1() {
    }

    /** List.single(): the one element, failing on an empty list or a list of more than one. */
    public static Object u0(List list) {
        return CollectionsKt.single(list);
    }
}
