package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * One open in-app browser screen in BrowserSessionRegistry. It follows its activity's lifecycle
 * and leaves the registry when the activity is destroyed.
 */
public final class BrowserActivityListener implements LifecycleEventObserver {
    public final InAppBrowserActivity activity;

    public BrowserActivityListener(InAppBrowserActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            BrowserSessionRegistry.listeners.remove(this);
        }
    }
}
