/*
 * A lane view that creates SubmenuListView hover views reporting to itself, and forwards their
 * onCreated and onVerified callbacks to an optional delegate.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class HoverLaneView extends BaseLaneView implements rz5 {
    /**
     * When null, both callbacks are silently dropped.
     */
    public qa delegate;

    public HoverLaneView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Registers this view as the hover listener, so each new SubmenuListView's events arrive in
     * the two methods below.
     */
    @Override // unnamed.BaseLaneView
    public final HoverHost createHoverView(Context context, boolean z) {
        SubmenuListView submenuListView = new SubmenuListView(context, z);
        submenuListView.setHoverListener(this);
        return submenuListView;
    }

    @Override // unnamed.rz5
    public final void onCreated(LaneItem item, LaneState state) {
        qa hoverDelegate = this.delegate;
        if (hoverDelegate != null) {
            hoverDelegate.onCreated(item, state);
        }
    }

    @Override // unnamed.rz5
    public final void onVerified(LaneItem item, LaneState state) {
        qa hoverDelegate = this.delegate;
        if (hoverDelegate != null) {
            hoverDelegate.onVerified(item, state);
        }
    }
}
