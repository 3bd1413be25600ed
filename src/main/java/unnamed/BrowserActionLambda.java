/*
 * Packages one browser-menu action as a no-argument function, and the kind byte set at
 * construction chooses the action. Each call first runs the onDone callback and then acts on the
 * url through BrowserActions. It either loads the url in place, shares it, or passes it to
 * AppUtils.openUrlOrMailto in "system" mode, using the activity held by BrowserActions.
 */
package unnamed;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function0;

public final class BrowserActionLambda implements Function0 {
    public final byte kind;
    public final String url;
    public final BrowserActions actions;
    public final Function0 onDone;

    /**
     * This constructor always builds kind 0, the external-open action that does no null check on
     * the url.
     */
    public BrowserActionLambda(Function0 function0, BrowserActions browserActions, String str) {
        this.kind = 0;
        this.onDone = function0;
        this.actions = browserActions;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs a non-null url: str.getClass() throws NullPointerException on null, and
            // by then onDone has already run.
            case 0:
                this.onDone.invoke();
                this.actions.getClass();
                String str = this.url;
                str.getClass();
                InAppBrowserActivity inAppBrowserActivity = this.actions.activity;
                ThemeRefreshMode logger2 = InAppBrowserActivity.THEME_REFRESH_MODE;
                AppUtils.openUrlOrMailto(inAppBrowserActivity, str, "system");
                return UnitValue.INSTANCE;
            // Kinds 1 and 2 do nothing beyond onDone when the url is null.
            case 1:
                this.onDone.invoke();
                String str2 = this.url;
                if (str2 != null) {
                    this.actions.loadUrl(str2);
                }
                return UnitValue.INSTANCE;
            case 2:
                this.onDone.invoke();
                String str3 = this.url;
                if (str3 != null) {
                    this.actions.shareText(str3);
                }
                return UnitValue.INSTANCE;
            // Opens the url externally as kind 0 does, but skips a null url instead of throwing.
            default:
                this.onDone.invoke();
                String str4 = this.url;
                if (str4 != null) {
                    this.actions.getClass();
                    str4.getClass();
                    InAppBrowserActivity inAppBrowserActivity2 = this.actions.activity;
                    ThemeRefreshMode logger22 = InAppBrowserActivity.THEME_REFRESH_MODE;
                    AppUtils.openUrlOrMailto(inAppBrowserActivity2, str4, "system");
                }
                return UnitValue.INSTANCE;
        }
    }

    public BrowserActionLambda(String str, BrowserActions browserActions, Function0 function0, byte kind) {
        this.kind = kind;
        this.url = str;
        this.actions = browserActions;
        this.onDone = function0;
    }
}
