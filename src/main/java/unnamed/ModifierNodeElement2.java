/*
 * Compose modifier element that registers each AttachableNode it updates in a CallbackDispatcher's
 * node collection. update removes the node from its previous owner's collection first, so a moved
 * node is not left behind. equals and hashCode follow the dispatcher, which lets Compose skip
 * update when the dispatcher is unchanged.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class ModifierNodeElement2 extends ModifierNodeElement {
    public final CallbackDispatcher modifier;

    public ModifierNodeElement2(CallbackDispatcher callbackDispatcher) {
        this.modifier = callbackDispatcher;
    }

    @Override
    public final Modifier.Node create() {
        return new AttachableNode(this.modifier);
    }

    @Override
    public final void update(Modifier.Node node) {
        AttachableNode attachableNode = (AttachableNode) node;
        CallbackDispatcher callbackDispatcher = attachableNode.owner;
        if (callbackDispatcher != null) {
            callbackDispatcher.nodes.remove(attachableNode);
        }
        CallbackDispatcher callbackDispatcher2 = this.modifier;
        // A null dispatcher leaves the node detached, with a null owner.
        if (callbackDispatcher2 != null) {
            callbackDispatcher2.nodes.add(attachableNode);
        }
        attachableNode.owner = callbackDispatcher2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ModifierNodeElement2) && Intrinsics.areEqual(this.modifier, ((ModifierNodeElement2) obj).modifier);
        }
        return true;
    }

    public final int hashCode() {
        CallbackDispatcher callbackDispatcher = this.modifier;
        if (callbackDispatcher == null) {
            return 0;
        }
        return callbackDispatcher.hashCode();
    }
}
