/*
 * Passes a platform back-invocation dispatcher and priority straight to BackCallbackBase and adds
 * nothing else.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedHandler extends BackCallbackBase {
    public OnBackInvokedHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
