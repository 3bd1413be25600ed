package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/** The in-app browser's content, given to setContent: BrowserScreenKt.BrowserScreen. */
public final class BrowserContent implements Function2 {
    public final InAppBrowserActivity activity;

    public BrowserContent(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        BrowserScreenKt.BrowserScreen(this.activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
