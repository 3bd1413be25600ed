/*
 * A modifier element that gives its node a pointer hover icon: create builds a
 * PointerHoverIconNode with the icon, and update pushes a changed icon into an existing node.
 * Equality and hash code depend only on the icon, because the descendant-override flag is always
 * false here.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class PointerHoverIconElement extends ModifierNodeElement {
    public final AndroidPointerIcon icon;

    public PointerHoverIconElement(AndroidPointerIcon androidPointerIcon) {
        this.icon = androidPointerIcon;
    }

    @Override // unnamed.ModifierElement2
    public final Modifier.Node create() {
        return new PointerHoverIconNode(this.icon, null);
    }

    @Override // unnamed.ModifierElement2
    public final void update(Modifier.Node node) {
        HoverIconNodeBase hoverNode = (PointerHoverIconNode) node;
        AndroidPointerIcon androidPointerIcon = hoverNode.currentIcon;
        AndroidPointerIcon androidPointerIcon2 = this.icon;
        // Nothing happens when the icon is equal to the current one.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(androidPointerIcon, androidPointerIcon2)) {
            hoverNode.currentIcon = androidPointerIcon2;
            // The icon is reapplied at once only while the pointer is hovering; otherwise it is
            // just stored on the node.
            if (hoverNode.hoverActive) {
                hoverNode.updateIcon();
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PointerHoverIconElement) && this.icon.equals(((PointerHoverIconElement) other).icon) && !false;
    }

    @Override
    public final int hashCode() {
        // Combines the icon hash with the constant false flag, matching the fields equals
        // compares.
        return Boolean.hashCode(false) + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
