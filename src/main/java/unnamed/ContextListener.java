package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Injects the in-app browser's fields from the app component once its context is available
 * (before onCreate), once per instance.
 * The browser builds it with kind 2; the main activity's kind 3 is HostContextListener.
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
        InAppBrowserActivity browser = (InAppBrowserActivity) this.activity;
        if (!browser.initialized) {
            browser.initialized = true;
            // The browser's fields come from the app component here, so the activities' component
            // does not need the browser to compile.
            AppComponent app = ((ActivityComponent) browser.getComponent()).app();
            browser.pinManager = (TlsPinManager) app.tlsPinManagerProvider.get();
            browser.settings = (BrowserSettingsCleaner) app.cookieSnapshotStoreProvider.get();
            browser.browserStore = (BrowserCookieManager) app.browserCookieManagerProvider.get();
            browser.appSignIns = AppSignIns.of((BrowserSignInChain) app.browserSignInChainProvider.get());
            browser.signInHelper = (SignInAutofiller) app.leafCheckProvider.get();
            browser.appState = (SessionHost) app.appStateProvider.get();
            browser.downloads = (JobRegistry) app.browserLoginRunnerProvider.get();
        }
    }
}
