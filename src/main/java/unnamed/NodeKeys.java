package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose's layout-node updater for the composite key hash (Updater.set(hash, SetCompositeKeyHash)). */
public final class NodeKeys {
    private NodeKeys() {
    }

    /** Sets the node's composite key hash ({@link t31#updateCompositeKeyHash}). */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        t31.updateCompositeKeyHash(hash, composer, (Function2<?, ?, Unit>) setter, nodeComposer);
    }
}
