package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * Injects the main activity once its context is available (before onCreate), once per instance
 * (ContextListener kind 3, split out so the host does not need the in-app browser's classes).
 */
public final class HostContextListener implements OnContextAvailableListener {
    public final MainActivityHost host;

    public HostContextListener(MainActivityHost host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.wasInitialized) {
            host.wasInitialized = true;
            ((ActivityComponent) host.getDelegate().getComponent()).inject(host);
        }
    }
}
