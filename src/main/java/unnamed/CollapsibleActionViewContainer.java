/*
 * Wraps a view in a FrameLayout built on that view's context and adds it as a child. It keeps the
 * view cast to CollapsibleActionView, so any other view type throws ClassCastException before it
 * is added.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewContainer extends FrameLayout implements ActionViewHost {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewContainer(View actionView) {
        super(actionView.getContext());

        this.actionView = ((CollapsibleActionView) actionView);

        addView(actionView);
    }
}
