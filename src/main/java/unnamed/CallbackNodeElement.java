/*
 * Modifier element that carries a single callback into a CallbackNode. create builds a node
 * holding it and update swaps it into an existing node. Two elements are equal only when they hold
 * the identical callback object, which is what Compose compares when deciding whether to update
 * the node.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class CallbackNodeElement extends ModifierNodeElement {
    public final OneArgFunction callback;

    public CallbackNodeElement(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final Modifier.Node create() {
        return new CallbackNode(callback);
    }

    /**
     * Reuses the existing node and only swaps its callback.
     * When the node is attached, the new callback is also handed to its coordinates.
     */
    @Override
    public final void update(Modifier.Node node) {
        CallbackNode element = (CallbackNode) node;
        OneArgFunction current = element.callback = callback;
        if (element.node.isAttached) {
            // On a detached node only the field is changed. On an attached one, the coordinates
            // returned by requireCoordinator may be null, in which case the change still stays on
            // the node alone.
            Coordinates coordinates = Closeables.requireCoordinator(element, 2).coordinates;
            if (coordinates != null) {
                coordinates.updateCallback(current, true);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallbackNodeElement)) {
            return false;
        }
        OneArgFunction callback = ((CallbackNodeElement) o).callback;
        // Compares by reference, so a new lambda instance with identical behaviour counts as a
        // different element.
        return this.callback == callback;
    }

    @Override
    public final int hashCode() {
        // Agrees with the identity check in equals, because the same object always has the same
        // hash.
        return callback.hashCode();
    }
}
