package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.landevia.app.tigerduck.MainActivityHost;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Injects an activity once its context is available (before onCreate); the kind picks the
 * activity: 2 the in-app browser, 3 the main activity. Injection happens once per instance.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object activity;
    public final byte kind;

    public ContextListener(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (this.kind) {
            case 2: {
                InAppBrowserActivity browser = (InAppBrowserActivity) this.activity;
                if (!browser.initialized) {
                    browser.initialized = true;
                    ((ActivityComponent) browser.getComponent()).inject(browser);
                }
                return;
            }
            default: {
                MainActivityHost host = (MainActivityHost) this.activity;
                if (!host.wasInitialized) {
                    host.wasInitialized = true;
                    ((ActivityComponent) host.getDelegate().getComponent()).inject(host);
                }
            }
        }
    }
}
