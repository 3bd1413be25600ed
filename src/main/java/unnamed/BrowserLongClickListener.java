package unnamed;

import android.view.View;
import android.webkit.WebView;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * A long press on a link in the in-app browser's page opens the link menu (the page state's
 * linkMenu holds the link; the browser screen shows open, copy, open outside and share for it).
 * A long press anywhere else is left to the WebView (text selection).
 */
public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final InAppBrowserActivity activity;

    public BrowserLongClickListener(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!(view instanceof WebView)) {
            return false;
        }
        WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
        if (hit == null || hit.getType() != WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            return false;
        }
        String link = hit.getExtra();
        if (link == null || link.isEmpty()) {
            return false;
        }
        this.activity.pageState.linkMenu.setValue(link);
        return true;
    }
}
