/*
 * Modifier element that creates a TargetNode holding target and enabled, and on update overwrites
 * both fields in the existing node instead of replacing it. Equality compares target and enabled,
 * and hashCode combines them as the target hash times 31 plus the Boolean hash, so equal elements
 * hash alike.
 */
package unnamed;
import androidx.compose.ui.Modifier;

final class ToggleNodeElement extends ModifierElement {
    public final TargetSpec target;
    public final boolean enabled;

    public ToggleNodeElement(TargetSpec target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Modifier.Node create() {
        TargetNode node = new TargetNode();
        node.target = target;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void update(Modifier.Node base) {
        TargetNode node = (TargetNode) base;
        node.target = target;
        node.enabled = this.enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            ToggleNodeElement other;
            if (o instanceof ToggleNodeElement) {
                other = (ToggleNodeElement) o;
            } else {
                other = null;
            }
            // An argument that is not a ToggleNodeElement, including null, becomes other null and
            // compares unequal.
            if (other == null || !target.equals(other.target) || enabled != other.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = target.hashCode() * 31;
        return Boolean.hashCode(enabled) + result;
    }
}
