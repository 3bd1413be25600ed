/*
 * Three callbacks that tie an Android view holder to a layout node, chosen by id. Id 0 runs with
 * layout coordinates: it records the holder's new on-screen position and size, and re-sends stored
 * insets when either changed. Id 1 runs with an owner: it registers holder and node in both maps
 * of the owner's views handler, adds the holder to that handler, and attaches the inner view. Any
 * other id only calls qo0.y with the holder and node.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAttachLambda implements Function1 {
    public final byte id;
    public final t15 key;
    public final fha view;

    public ViewAttachLambda(fha holder, t15 layoutNode, byte b) {
        this.id = b;
        this.view = holder;
        this.key = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                a15 layoutCoordinates = (a15) obj;
                fha holder = this.view;
                qo0.y(holder, this.key);
                holder.J0.m1 = true;
                // U0 is reused as the output array for getLocationOnScreen, so the old x and y
                // must be read before the call overwrites them.
                int[] location = holder.U0;
                int oldX = location[0];
                int oldY = location[1];
                View innerView = holder.q;
                innerView.getLocationOnScreen(location);
                long oldSize = holder.V0;
                long newSize = layoutCoordinates.o();
                // V0 keeps the size from this call, so the next call compares against it.
                holder.V0 = newSize;
                osa insets = holder.W0;
                // Re-dispatch insets when the view moved on screen or changed size.
                if (insets != null && (oldX != location[0] || oldY != location[1] || !zr4.a(oldSize, newSize))) {
                    // The stored insets are converted through holder.l, and nothing is dispatched
                    // when the result has no WindowInsets.
                    WindowInsets windowInsets = holder.l(insets).b();
                    if (windowInsets != null) {
                        innerView.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                break;
            case 1:
                View childView = this.view.q;
                hj owner = (hj) obj;
                if (!(owner instanceof hj)) {
                    owner = null;
                }
                if (owner != null) {
                    lp viewsHandler = owner.getAndroidViewsHandler$androidx_compose_ui_ui();
                    // The handler maps holder to node and node to holder, and both entries are
                    // written around addView for the same pair.
                    viewsHandler.getHolderToLayoutNode().put(this.view, this.key);
                    viewsHandler.addView(this.view);
                    viewsHandler.getLayoutNodeToHolder().put(this.key, this.view);
                    // A value of 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility
                    // services treat the holder as important.
                    this.view.setImportantForAccessibility(1);
                    bha.e(this.view, new cj(owner, this.key, owner, viewsHandler));
                }
                // The parent check stops the inner view from being added to the holder a second
                // time when this callback runs again.
                if (childView.getParent() != this.view) {
                    this.view.addView(childView);
                }
                break;
            default:
                qo0.y(this.view, this.key);
                break;
        }
        return Unit.INSTANCE;
    }
}
