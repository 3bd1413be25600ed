package unnamed;

import android.content.Intent;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/** Opens a downloaded file with the app the user picks (BrowserActions.startDownload). */
public final class ViewIntentLauncher implements Function0 {
    public final InAppBrowserActivity activity;
    public final Intent intent;

    public ViewIntentLauncher(InAppBrowserActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        InAppBrowserActivity activity = this.activity;
        Intent intent = this.intent;
        Object result;
        // Returns a Boolean rather than throwing. Any Throwable from startActivity, such as
        // ActivityNotFoundException, yields false.
        try {
          activity.startActivity(intent);
          result = UnitValue.INSTANCE;
        } catch (Throwable throwable) {
          result = ResultKt.createFailure(throwable);
        }
        return !(result instanceof Result.Failure);
    }
}
