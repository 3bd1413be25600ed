package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Composes a content slot as a node's last child, then closes the node. */
public final class SlotContent {
    private SlotContent() {
    }

    /** Invokes the slot with the given changed flags; when endNode is true, closes the enclosing node afterwards. */
    public static void invokeAndEnd(int changed, Function2 slot, Composer composer, boolean endNode) {
        slot.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }
}
