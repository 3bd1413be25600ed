package unnamed;

import kotlin.collections.CollectionsKt;

/** CollectionsKt.collectionSizeOrDefault under other names. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
