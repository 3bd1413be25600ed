package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin collection helpers under the name their callers use: a one-element set (setOf(element))
 * and the size to presize a list with (collectionSizeOrDefault).
 */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static Set singletonSet(Object element) {
        return SetsKt.setOf(element);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
