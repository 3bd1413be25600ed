package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Tells the browser chrome which way the user moves the page (true: down), from touch drags,
 * flings and accessibility scroll actions: ChromeTabController.dragged.
 */
public final class ScrollDirectionReport implements Function1 {
    public final InAppBrowserActivity activity;

    public ScrollDirectionReport(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object down) {
        ChromeTabController chrome = this.activity.gestureThresholds;
        if (chrome == null) {
            Checks.throwUninitialized("chrome");
            throw null;
        }
        chrome.dragged((Boolean) down);
        return Unit.INSTANCE;
    }
}
