package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/** Tells the browser chrome that a drag ended without moving the page: ChromeTabController.dragCancelled. */
public final class ScrollDirectionCancel implements Function0 {
    public final InAppBrowserActivity activity;

    public ScrollDirectionCancel(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ChromeTabController chrome = this.activity.gestureThresholds;
        if (chrome == null) {
            Checks.throwUninitialized("chrome");
            throw null;
        }
        chrome.dragCancelled();
        return Unit.INSTANCE;
    }
}
