/*
 * Lazily builds and caches one popup for an anchor view, choosing a cascading or an overflow
 * variant from the real screen size, and shows it at an optional touch point. getPopup hands the
 * current anchor, adapter, overlapAnchor and gravity to the new popup, so later changes to those
 * fields take effect only after onPopupDismissed clears the cache and the next show rebuilds it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import org.landevia.app.tigerduck.fdroid.R;

public class PopupMenuHelper {
    public boolean overlapAnchor;
    public nh2 adapter;
    public View anchorView;
    public final Context context;
    public final int defStyleAttr;
    public int gravity = Gravity.START;
    public final boolean forceOverflow;
    public final PopupInternalListener internalListener = new PopupInternalListener(this);
    public final tg2 menu;
    public PopupWindow.OnDismissListener onDismissListener;
    public gh2 popup;

    public PopupMenuHelper(Context context, tg2 menuBuilder, View anchorView, boolean forceOverflow, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = anchorView;
        this.forceOverflow = forceOverflow;
        this.defStyleAttr = defStyleAttr;
    }

    public final gh2 getPopup() {
        if (this.popup == null) {
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            gh2 popup;
            // Wide enough screens get the cascading variant.
            if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                popup = new CascadingPopup(this.context, this.anchorView, this.defStyleAttr, this.forceOverflow);
            } else {
                popup = new OverflowPopup(this.context, this.menu, this.anchorView, this.defStyleAttr, this.forceOverflow);
            }
            popup.l(this.menu);
            popup.r(this.internalListener);
            popup.n(this.anchorView);
            popup.e(this.adapter);
            popup.o(this.overlapAnchor);
            popup.p(this.gravity);
            this.popup = popup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowableMenu showableMenu = this.popup;
        return showableMenu != null && showableMenu.isShowing();
    }

    /**
     * Clearing the cache here is what lets the next getPopup rebuild with current settings; the
     * outside listener, if set, runs afterwards.
     */
    public void onPopupDismissed() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean useOffsets, boolean modal) {
        gh2 popup = getPopup();
        popup.s(modal);
        if (useOffsets) {
            // Mask 7 keeps the resolved horizontal gravity and 5 is Gravity.RIGHT, so START and
            // END are first resolved by layout direction. A right-aligned menu moves x left by the
            // anchor width, for example 300 with a 100 px anchor becomes 200.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.q(x);
            popup.t(y);
            // Half of 48 dp in pixels: at density 2 this is 48, which gives a 96 px square centred
            // on (x, y) that is stored on the popup.
            int i = (int) ((48.0f * this.context.getResources().getDisplayMetrics().density) / 2.0f);
            popup.g = new Rect(x - i, y - i, x + i, y + i);
        }
        popup.c();
    }
}
