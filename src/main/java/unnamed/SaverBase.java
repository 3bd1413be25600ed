package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Compose ModifierNodeElement: creates the element's node and updates it when the element changes.
 * Subclasses override the creation and update steps under one of three spellings
 * (create/update, createNode/updateNode, createState/restoreState); each spelling here hands on to
 * the next, so Compose's create() and update(node) reach the one a subclass overrides.
 */
public abstract class SaverBase extends ModifierNodeElement<Modifier.Node> {

    @Override
    public Modifier.Node create() {
        return createNode();
    }

    public SaverState createNode() {
        return createState();
    }

    public SaverState createState() {
        throw new AbstractMethodError(getClass().getName() + " creates no node");
    }

    @Override
    public void update(Modifier.Node node) {
        update((SaverState) node);
    }

    public void update(SaverState node) {
        updateNode(node);
    }

    public void updateNode(SaverState node) {
        restoreState(node);
    }

    public void restoreState(SaverState node) {
        throw new AbstractMethodError(getClass().getName() + " updates no node");
    }
}
