/*
 * Modifier node that hands its listener to the callback while attached and passes null on detach.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class LazyCallbackState extends Modifier.Node {
    public CallbackHandle callback;
    public final DispatchLambda3 listener;

    public LazyCallbackState(CallbackHandle callback) {
        this.callback = callback;
        // Built once, so every attach passes the same listener instance; a replaced callback gets
        // it only on the next attach.
        this.listener = new DispatchLambda3(this, (byte) 17);
    }

    @Override
    public final void onAttach() {
        callback.invoke(listener);
    }

    @Override
    public final void onDetach() {
        callback.invoke(null);
    }
}
