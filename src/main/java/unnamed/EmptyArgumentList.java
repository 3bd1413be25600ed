package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The empty argument list of a navigation route that takes no arguments (kotlin's emptyList()). */
public final class EmptyArgumentList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyArgumentList() {
    }
}
