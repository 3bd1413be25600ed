/*
 * Supplies a single shared modifier element whose node is a ResponseHolder built with fixed
 * arguments. update does nothing beyond a cast. equals holds only for the same instance and
 * hashCode is a constant, so reusing INSTANCE lets Compose keep the existing node.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class DefaultStateProvider extends ModifierNodeElement {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    @Override
    public final Modifier.Node create() {
        // A new node is made only when the element first attaches. Later matches of INSTANCE go
        // through update instead.
        return new ResponseHolder(0, null, 15);
    }

    @Override
    public final void update(Modifier.Node element) {
        onAttach(element);
    }

    public final void onAttach(Modifier.Node element) {
        // The cast throws ClassCastException if a node of another type is passed in. The value is
        // not used after that.
        ResponseHolder getValue = (ResponseHolder) element;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
