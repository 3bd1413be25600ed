/*
 * Places the given view as the only child of a FrameLayout built from that view's context, and
 * keeps the view cast to CollapsibleActionView.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements ViewMarker {
   public final CollapsibleActionView actionView;

   public ActionViewWrapper(View view) {
      super(view.getContext());
      // The cast runs before addView, so a view that is not a CollapsibleActionView fails with
      // ClassCastException and is never added.
      this.actionView = (CollapsibleActionView) view;
      this.addView(view);
   }
}
