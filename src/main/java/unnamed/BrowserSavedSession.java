package unnamed;

import android.os.Bundle;

/**
 * The in-app browser's saved session (InAppBrowserActivity.savedSession): the web view's state
 * bundle, the session id and the sign-in target, as saved in and restored from the instance state.
 */
public final class BrowserSavedSession {
    public final Bundle firstValue;
    public final int intValue;
    public final String secondValue;

    public BrowserSavedSession(Bundle webState, int session, String signInTarget) {
        this.firstValue = webState;
        this.intValue = session;
        this.secondValue = signInTarget;
    }
}
