/*
 * Pointer input handler whose mode picks one of two gesture loops for the owning LayoutController:
 * mode 0 runs detectGestures, and any other mode runs runParallel. Each loop gets handlers built
 * around the owner, and the same continuation is passed through.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
  @Override
  public final Object invoke(GestureInputScope pointerInputScope, SuspendContinuation continuation) {
    UnitValue cancel = UnitValue.INSTANCE;
    SuspendState obj = SuspendState.COROUTINE_SUSPENDED;
    switch (this.mode) {
        case 0:
            Object forEachGesture =
                    MiscHelpers
                            .detectGestures(pointerInputScope, new LambdaDispatch(this.owner, (byte)25), new ComposeLambda8(this.owner, (byte)21), continuation, 5);
            // The suspension marker must be returned unchanged so that the coroutine can resume
            // later; unit is returned only when the call completes without suspending.
            if (forEachGesture == obj) {
                return forEachGesture;
            }

            return cancel;
    default:
        Object listenToGestures =
        CoroutineSingletons2.runParallel(pointerInputScope, null, null, new OffsetUpdateLambda(this.owner, null), new ActionRouter(this.owner, (byte)6), continuation, 3);
        if (listenToGestures == obj) {
            return listenToGestures;
        }
        return cancel;
    }
  }

    public final byte mode;
    public final LayoutController owner;
    public PointerGestureHandler(LayoutController layoutController, byte b) {
        mode = b;
        owner = layoutController;
    }
}
