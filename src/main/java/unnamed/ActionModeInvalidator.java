/*
 * Each instance holds a case byte that fixes which of four branches invoke runs against its host.
 * Every branch returns MapKt.INSTANCE except the default, which returns a HostCallback built on
 * the same host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Callbacks of ActionModeHost: runs an action on the view's looper, invalidates
// the action mode or its content rect, or starts the host's state observer.
public final class ActionModeInvalidator implements Function1 {
    /**
     * Set at construction: 0, 1 and 2 select their own branches, and any other value falls through
     * to the default.
     */
    public final byte $switch;
    public final ActionModeHost this$0;

    public ActionModeInvalidator(ActionModeHost actionModeHost, byte b) {
        this.$switch = b;
        this.this$0 = actionModeHost;
    }

    @Override
    public final Object invoke(Object arg) {
        ActionMode cl;
        ActionModeHost host;
        switch (this.$switch) {
            case 0:
                Function0 action = (Function0) arg;
                host = this.this$0;
                View harness = host.view;
                Handler blur = harness.getHandler();
                Looper localeState = blur == null ? null : blur.getLooper();
                // The action runs inline when this thread is already on the view's looper. It also
                // runs inline when the view has no handler and this thread has no looper, because
                // both sides are then null.
                if (localeState == Looper.myLooper()) {
                    action.invoke();
                } else {
                    blur = harness.getHandler();
                    // If the view has no handler, the action is neither run nor posted.
                    if (blur != null) {
                        blur.post(new RunnableAdapter(action, (byte) 1));
                    }
                }
                return MapKt.INSTANCE;
            case 1:
                cl = this.this$0.actionMode;
                if (cl != null) {
                    cl.invalidate();
                    return MapKt.INSTANCE;
                }
                return MapKt.INSTANCE;
            case 2:
                cl = this.this$0.actionMode;
                if (cl != null) {
                    cl.invalidateContentRect();
                    return MapKt.INSTANCE;
                }
                return MapKt.INSTANCE;
            default:
                EffectScope scope = (EffectScope) arg;
                host = this.this$0;
                host.stateObserver.start();
                return new HostCallback(host, (byte) 3);
        }
    }
}
