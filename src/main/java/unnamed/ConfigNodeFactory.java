/*
 * Modifier element that creates a StateInjector node and sets its state to the shared
 * PageFinder.HORIZONTAL_CENTER value, both on creation and on each update. The element holds no
 * fields, so equals treats any two instances as equal and hashCode is the constant 0.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ConfigNodeFactory extends ModifierNodeElement {
    @Override
    public final Modifier.Node create() {
        KeyTemplateRef configState = PageFinder.HORIZONTAL_CENTER;
        StateInjector node = new StateInjector();
        node.state = configState;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        StateInjector pickerNode = (StateInjector) node;
        // The same shared value is applied again, so a reused node ends in the same state as a
        // newly created one.
        pickerNode.state = PageFinder.HORIZONTAL_CENTER;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        boolean typesMatch = (other instanceof ConfigNodeFactory ? (ConfigNodeFactory) other : null) != null;

        if (!typesMatch) return false;

        // The shared value is compared with itself, so the result depends only on other being a
        // ConfigNodeFactory.
        KeyTemplateRef sharedState = PageFinder.HORIZONTAL_CENTER;
        return sharedState.equals(sharedState);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
