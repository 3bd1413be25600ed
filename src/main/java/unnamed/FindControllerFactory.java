package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Builds the in-app browser's find-in-page controller on first use (InAppBrowserActivity's
 * getDialogSheet): on the page state, in the activity's lifecycle scope, running its scripts in
 * the activity's WebView.
 */
public final class FindControllerFactory implements Function0<SelectionController> {
    public final InAppBrowserActivity activity;

    public FindControllerFactory(InAppBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final SelectionController invoke() {
        InAppBrowserActivity activity = this.activity;
        return new SelectionController(activity.pageState, LifecycleOwnerKt.getLifecycleScope(activity),
                new PageScriptRunner(activity));
    }
}
