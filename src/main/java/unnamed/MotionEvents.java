/*
 * Builds a MotionEvent through the platform obtain overload that also takes a display id, always
 * passing 0 for it, so callers fill in every other field while the display argument stays fixed.
 * The getClass call turns a null result into a NullPointerException before the event is returned.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEvents {
    public static MotionEvent obtain(long downTime, long eventTime, int action, int pointerCount, MotionEvent.PointerProperties[] pointerProperties, MotionEvent.PointerCoords[] pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, int classification) {
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerProperties, pointerCoords, metaState, buttonState, xPrecision, yPrecision, deviceId, edgeFlags, source, 0, flags, classification);
        motionEvent.getClass();
        return motionEvent;
    }
}
