package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * The in-app browser's touch tracking (BrowserWebView.flingTracker): first the drag bounds
 * (SizeBounds), second what a cancelled gesture runs, third the running VelocityTracker (null
 * between gestures), fourth the last (velocity, event time) pair measured.
 */
public final class FlingTracker {
    public final Object first;
    public final Object second;
    public Object third;
    public Object fourth;

    public FlingTracker(SizeBounds bounds, ScrollDirectionCancel onCancel) {
        this.first = bounds;
        this.second = onCancel;
    }

    /** Adds the event to the running velocity tracker, if a gesture is being tracked. */
    public final void trackTouchEvent(MotionEvent event) {
        VelocityTracker tracker = (VelocityTracker) this.third;
        if (tracker != null) {
            tracker.addMovement(event);
        }
    }
}
