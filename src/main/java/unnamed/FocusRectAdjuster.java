/*
 * Callback invoked with a focus-enter request for an interop node. In kind 0, if the embedded
 * Android view holds no focus, it asks that view to take focus in the mapped direction and passes
 * a hint rect built from the currently focused element's bounds. A refused request marks the enter
 * request cancelled. Any other kind only looks up the interop view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusRectAdjuster implements UnaryFunction {
    public final byte kind;
    public final InteropFocusNode node;

    public FocusRectAdjuster(InteropFocusNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg) {
        final byte kind = this.kind;
        final InteropFocusNode node = this.node;
        final FocusEnterRequest adjust = (FocusEnterRequest) arg;
        final UnitValue result;

        switch (kind) {
            case 0: {
                final View interopView = UiHelpers.getInteropView(node);
                // Nothing is requested when the view itself or one of its descendants already has
                // focus.
                if (!interopView.isFocused() && !interopView.hasFocus()) {
                    final FocusManagerHandle focusOwner = OwnerLookup.requireOwner(node).getFocusOwner();
                    final View hostView = Anchors.requireView(node);
                    final Integer direction = FocusInterop.toAndroidDirection(adjust.direction);
                    final int[] hostLocation = new int[2];
                    hostView.getLocationOnScreen(hostLocation);
                    final int[] interopLocation = new int[2];
                    interopView.getLocationOnScreen(interopLocation);
                    final FocusTargetHandle focused = LayoutMeasurer.findActiveFocus(((FocusOwnerState) focusOwner).rootTarget);
                    Rect2 bounds = null;
                    Rect rect;
                    if (focused != null) {
                        bounds = LayoutMeasurer.focusRect(focused);
                    }
                    if (bounds != null) {
                        // The bounds are in host-view space and are shifted by the host's screen
                        // position minus the interop view's screen position. For example,
                        // bounds.left 10 with host x 0 and interop x 40 gives rect left -30.
                        rect = new Rect((int) bounds.left + hostLocation[0] - interopLocation[0], (int) bounds.top + hostLocation[1] - interopLocation[1], (int) bounds.right + hostLocation[0] - interopLocation[0], (int) bounds.bottom + hostLocation[1] - interopLocation[1]);
                    } else {
                        // With no active focus target, or a target with no bounds, no hint rect is
                        // passed.
                        rect = null;
                    }
                    if (!FocusInterop.requestInteropFocus(interopView, direction, rect)) {
                        adjust.cancelled = true;
                    }
                }
                result = UnitValue.INSTANCE;
                break;
            }
            default:
                // The lookup result is discarded.
                UiHelpers.getInteropView(node);
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
