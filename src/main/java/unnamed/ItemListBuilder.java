package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item under the name the More list's loader (FeatureCategoryLoader) calls it by:
 * adds one item to a lazy list. The last argument is the defaults mask of the Kotlin call: bit 1
 * set means no key was given (the item is keyed by its position); no content type is given.
 */
public final class ItemListBuilder {
    private ItemListBuilder() {
    }

    public static final void addItem(LazyListScope list, Object key, Function3 content, int defaults) {
        list.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
