/*
 * Modifier element that creates and updates a stylus hover icon node using the fixed
 * STYLUS_HOVER_ICON and a per-element touch bounds expansion. Equality, hash and text form depend
 * only on that expansion.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

public final class StylusHoverIconElement extends ModifierNodeElement {
  public final BoundsExpansion touchBoundsExpansion;

  public StylusHoverIconElement(BoundsExpansion touchBoundsExpansion) {
    this.touchBoundsExpansion = touchBoundsExpansion;
  }

  @Override
  public final Modifier.Node create() {
    HoverPointerIcon pointerIcon = ErrorUtils.STYLUS_HOVER_ICON;
    return new StylusHoverIconNode(pointerIcon, touchBoundsExpansion);
  }

  @Override
  public final void update(Modifier.Node node) {
    StylusHoverNodeBase hoverNode = (StylusHoverIconNode) node;
    HoverPointerIcon pointerIcon = ErrorUtils.STYLUS_HOVER_ICON;
    // The node is notified of a changed icon only while attached, but the touch bounds are
    // replaced on every update.
    if (!Intrinsics.areEqual(hoverNode.icon, pointerIcon)) {
      hoverNode.icon = pointerIcon;
      if (hoverNode.isAttached) {
        hoverNode.onIconChanged();
      }
    }
    hoverNode.touchBounds = this.touchBoundsExpansion;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) return true;
    return (object instanceof StylusHoverIconElement) &&
           ErrorUtils.STYLUS_HOVER_ICON.equals(ErrorUtils.STYLUS_HOVER_ICON) &&
           Intrinsics.areEqual(touchBoundsExpansion, ((StylusHoverIconElement) object).touchBoundsExpansion);
  }

  @Override
  public final int hashCode() {
    // Only whether the expansion is null affects the hash, so elements with different non-null
    // expansions share a hash, which still agrees with equals.
    return (touchBoundsExpansion == null ? 0 : 905970895) + (((1022 * 31) + 1237) * 31);
  }

  @Override
  public final String toString() {
    return "StylusHoverIconModifierElement(icon=" + ErrorUtils.STYLUS_HOVER_ICON + ", overrideDescendants=false" + ", touchBoundsExpansion=" + touchBoundsExpansion + ")";
  }
}
