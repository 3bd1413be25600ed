/*
 * Pointer input handler that runs awaitGestures with a fresh TouchHandleCollector on each
 * invocation; a suspended result is passed back unchanged so the coroutine can resume, and any
 * other result becomes the unit value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final ZoomPanState handler;

    public DragGestureHandler(boolean enabled, ZoomPanState handler) {
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(DensityScope densityScope, SuspendCallback callback) {
        Object result = ScaffoldLayout.awaitGestures(densityScope, new TouchHandleCollector(this.enabled, this.handler, null), callback);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
