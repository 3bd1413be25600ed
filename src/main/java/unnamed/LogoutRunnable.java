package unnamed;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Runs on the main thread after InAppBrowserClient.shouldInterceptRequest answered a request
 * with an empty 204 response (a logout route, or a main-frame URL the link policy does not load
 * in the browser). A logout route stops the load, so the page and its session stay; any other
 * URL goes through the activity's link policy (InAppBrowserActivity.load), which opens it outside
 * or refuses it.
 */
public final class LogoutRunnable implements Runnable {
    public final String url;
    public final InAppBrowserActivity activity;

    public LogoutRunnable(String url, InAppBrowserActivity activity, byte kind) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void run() {
        InAppBrowserActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (LogoutUrlChecker.isLogoutUrl(this.url, activity.getLaunchParams())) {
            BrowserWebView view = activity.webView;
            if (view != null) {
                view.stopLoading();
            }
            return;
        }
        activity.load(this.url);
    }
}
