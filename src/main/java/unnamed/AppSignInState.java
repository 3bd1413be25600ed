package unnamed;

/**
 * The in-app browser session's sign-in state (InAppBrowserActivity.getAppSignInState): profileId
 * is the WebView profile of a risk-profile session, null in a normal session. A risk-profile
 * session keeps its own cookies and never enters the app's site sign-ins or autofill.
 */
public final class AppSignInState {
    public final String profileId;

    public AppSignInState(String profileId) {
        this.profileId = profileId;
    }
}
