/*
 * Pointer input handler that, each time Compose starts it for a pointer scope, builds a new
 * DragGestureHandler from the stored timeout, distance, begin action and state, and runs it
 * through ScaffoldLayout.detectGestures.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;

    public final class PointerDragHandler implements PointerInputEventHandler {
        public final long downTimeout;
        public final float initDist;
        public final MutableState minLength;
        public final ColorValue beginAction;

        public PointerDragHandler(long j, float f, ColorValue beginAction, MutableState mutableState3) {
            this.downTimeout = j;
            this.initDist = f;
            this.beginAction = beginAction;
            this.minLength = mutableState3;
        }

        @Override
        public final Object invoke(DensityScope scope, SuspendContinuation continuation) {
            DragGestureHandler handler = new DragGestureHandler(this.downTimeout, this.initDist, this.beginAction, this.minLength);
            Object result = ScaffoldLayout.detectGestures(scope, new ZoomSuspendLambda(handler, null), continuation);
            UnitValue unit = UnitValue.INSTANCE;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            // Any result other than the suspension marker is replaced by Unit, so the caller
            // receives either the marker, which means the call suspended, or Unit.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
            return unit;
        }
    }
