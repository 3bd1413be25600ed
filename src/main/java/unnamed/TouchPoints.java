package unnamed;

import android.view.MotionEvent;

/** Positions of a touch event's pointers. */
public final class TouchPoints {
    private TouchPoints() {
    }

    /** The mean Y of the event's pointers: where the page is held, with one finger or several. */
    public static float averageY(MotionEvent event) {
        int count = event.getPointerCount();
        float sum = 0.0F;
        for (int i = 0; i < count; i++) {
            sum += event.getY(i);
        }
        return count > 0 ? sum / count : 0.0F;
    }
}
