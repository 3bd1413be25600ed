/*
 * Ties an enabled flag to the platform OnBackInvokedDispatcher. Enabling registers the single
 * callback chosen at construction, at the given priority, and disabling unregisters it. registered
 * records the current status, so repeated calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackHandler extends BackCallbackHost {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;

        // Only API level 33 exactly gets BackCallbackAdapter; every other level, higher ones
        // included, gets AnimatedBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new BackCallbackAdapter(2, this);
        } else {
            this.callback = new AnimatedBackCallback(this);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callbackReference = this.callback;

        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callbackReference);
            // The flag is set only after registration, so a dispatcher call that throws leaves the
            // flag unchanged.
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callbackReference);
            this.registered = false;
        }
    }
}
