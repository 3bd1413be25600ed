/*
 * Wraps an a37 state in a Compose modifier element: create builds a g37 node holding it, update
 * hands it to a reused node, and equality by state decides whether an update is needed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class DataNodeElement extends ModifierNodeElement {
    public final a37 state;

    public DataNodeElement(a37 state) {
        this.state = state;
    }

    @Override
    public final Modifier.Node create() {
        Modifier.Node node = new g37();
        g37 node2 = (g37) node;
        node2.S0 = this.state;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        g37 node2 = (g37) node;
        node2.S0 = this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        DataNodeElement dataNodeElement = obj instanceof DataNodeElement ? (DataNodeElement)obj : null;
        return dataNodeElement != null && Intrinsics.areEqual(this.state, dataNodeElement.state);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when state is null, while equals tolerates a null state.
        return this.state.hashCode();
    }
}
