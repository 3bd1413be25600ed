/*
 * Assembles the parts of an auto-hide controller at construction. These are a function reference
 * named scheduleHide on this instance bundled with the source and lifecycle handles, a runnable
 * and a lazily built modifier that both refer back to this instance, and an event buffer.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class AutoHideController {
    public final ActionHandle screenHeight;
    public final TaggedPayload hideTimer;
    public final OwnerRunnable resetHandler;
    public final Modifier stateFlow;
    public final ExceptionBuffer events;

    public AutoHideController(ActionHandle screenHeight, ActionHandle source, ActionHandle lifecycle) {
        this.screenHeight = screenHeight;
        hideTimer = new TaggedPayload(
                new DispatchFunction(0, this, AutoHideController.class, "scheduleHide", "scheduleHide()V", 0, (byte) 2),
                source, lifecycle);
        resetHandler = new OwnerRunnable(this, (byte) 1);
        ClosureDispatch dispatch = new ClosureDispatch(this, (byte) 29);
        stateFlow = DpSizeUtils.lazyValue(Modifier.Companion, dispatch);
        // The buffer is created with capacity Integer.MAX_VALUE, which makes it effectively
        // unbounded.
        events = ComposeHelpers6.createBuffer(Integer.MAX_VALUE, null, null, 6);
    }
}
