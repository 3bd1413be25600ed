package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** LazyListScope.item under the name its callers use. */
public final class ComposeScope {
    private ComposeScope() {
    }

    /** scope.item(key, content); mask bit 0 leaves the key out (a positional key), bit 1 the content type. */
    public static void addItem(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
