/*
 * A Compose modifier element that creates a TextFieldNode from its four fields and later pushes
 * changed fields into an existing node. Compose compares elements with equals to decide whether
 * updateNode needs to run, and hashCode mixes the same four fields.
 */
package unnamed;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement2<T> extends ModifierNodeElement {
    public final NodeCoordinator factory;
    public final LayoutOrientation direction;
    public final boolean enabled;
    public final MailItemScope properties;

    public NodeElement2(NodeCoordinator nodeCoordinator, LayoutOrientation layoutOrientation, boolean z, MailItemScope mailItemScope) {
        this.factory = nodeCoordinator;
        this.direction = layoutOrientation;
        this.enabled = z;
        this.properties = mailItemScope;
    }

    @Override // unnamed.ModifierElement2
    public final Modifier.Node createNode() {
        // The node starts with Anchors.DEFAULT and a null third argument; stateHolder and
        // defaultCallback are set after construction.
        TextFieldNode textFieldNode = new TextFieldNode(Anchors.DEFAULT, this.enabled, null, this.direction);
        textFieldNode.stateHolder = this.factory;
        textFieldNode.defaultCallback = this.properties;
        return textFieldNode;
    }

    @Override // unnamed.ModifierElement2
    public final void updateNode(Modifier.Node nodeBase) {
        TextFieldNode textFieldNode = (TextFieldNode) nodeBase;
        MailItemScope mailItemScope = this.properties;
        // defaultCallback is overwritten on every update, whether or not anything else changed.
        textFieldNode.defaultCallback = mailItemScope;
        NodeCoordinator nodeCoordinator = this.factory;
        NodeCoordinator nodeCoordinator2 = textFieldNode.stateHolder;
        boolean z = true;
        // A new stateHolder also re-registers the current callback; an equal one leaves the change
        // flag false unless the orientation differs below.
        if (Hashing.equalsNullSafe(nodeCoordinator2, nodeCoordinator)) {
            z = false;
        } else {
            textFieldNode.stateHolder = nodeCoordinator;
            textFieldNode.updateCallback(mailItemScope);
        }
        LayoutOrientation layoutOrientation = textFieldNode.orientation;
        LayoutOrientation layoutOrientation2 = this.direction;
        if (layoutOrientation != layoutOrientation2) {
            textFieldNode.orientation = layoutOrientation2;
            z = true;
        }
        // applyConfig runs on every update; the last argument tells it whether stateHolder or
        // orientation changed, e.g. false when both match.
        textFieldNode.applyConfig(textFieldNode.interactionState, this.enabled, null, layoutOrientation2, z);
    }

    @Override // unnamed.ModifierElement2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        NodeElement2 nodeElement2 = obj instanceof NodeElement2 ? (NodeElement2) obj : null;
        // Matches on all four fields, using Hashing.equalsNullSafe for factory and properties and
        // identity for direction.
        return nodeElement2 != null && Hashing.equalsNullSafe(this.factory, nodeElement2.factory) && this.direction == nodeElement2.direction && this.enabled == nodeElement2.enabled && Hashing.equalsNullSafe(this.properties, nodeElement2.properties);
    }

    @Override // unnamed.ModifierElement2
    public final int hashCode() {
        // factory and direction must be non-null here, while a null properties adds 0.
        int iHashCode = this.direction.hashCode() + (this.factory.hashCode() * 31);
        MailItemScope mailItemScope = this.properties;
        return FloatHasher.mixBoolean(iHashCode * 31, 28629151, this.enabled) + (mailItemScope != null ? mailItemScope.hashCode() : 0);
    }
}
