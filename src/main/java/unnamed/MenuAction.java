/*
 * Callback that, given an ActionOwner, adds a LifecycleResumeObserver to the host's lifecycle and
 * returns a DisposeAction holding the host and that observer. The kind byte selects the observer
 * variant, 0 to 3, with any other value treated as 3. It also selects the code passed to
 * DisposeAction: 14, 20, 21 or 23. Every observer created shares the same callback state and
 * NotificationPermissionHelper.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.core.view.MenuHost;

public final class MenuAction implements Function1 {
    public final byte kind;

    public final MenuHost host;

    public final NotificationPermissionHelper scope;

    public final MutableState callback;

    public MenuAction(MenuHost menuHost, NotificationPermissionHelper notificationPermissionHelper, MutableState mutableState3, byte b) {
        this.kind = b;
        this.host = menuHost;
        this.scope = notificationPermissionHelper;
        this.callback = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and null-checked; nothing else is read from it.
        ActionOwner actionOwner = (ActionOwner) obj;
        switch (this.kind) {
            case 0:
                actionOwner.getClass();
                LifecycleResumeObserver lifecycleResumeObserver = new LifecycleResumeObserver((byte) 0, this.callback, this.scope);
                // Each invoke adds a new observer, so the returned DisposeAction is the only
                // handle on that registration.
                this.host.getLifecycle().addObserver(lifecycleResumeObserver);
                return new DisposeAction(this.host, lifecycleResumeObserver, (byte) 14);
            case 1:
                actionOwner.getClass();
                LifecycleResumeObserver lifecycleResumeObserver2 = new LifecycleResumeObserver((byte) 1, this.callback, this.scope);
                this.host.getLifecycle().addObserver(lifecycleResumeObserver2);
                return new DisposeAction(this.host, lifecycleResumeObserver2, (byte) 20);
            case 2:
                actionOwner.getClass();
                LifecycleResumeObserver lifecycleResumeObserver3 = new LifecycleResumeObserver((byte) 2, this.callback, this.scope);
                this.host.getLifecycle().addObserver(lifecycleResumeObserver3);
                return new DisposeAction(this.host, lifecycleResumeObserver3, (byte) 21);
            // Any kind other than 0, 1 or 2 lands here and builds the variant-3 observer with code
            // 23.
            default:
                actionOwner.getClass();
                LifecycleResumeObserver lifecycleResumeObserver4 = new LifecycleResumeObserver((byte) 3, this.callback, this.scope);
                this.host.getLifecycle().addObserver(lifecycleResumeObserver4);
                return new DisposeAction(this.host, lifecycleResumeObserver4, (byte) 23);
        }
    }
}
