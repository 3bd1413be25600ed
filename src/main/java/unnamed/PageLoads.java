package unnamed;

/**
 * The in-app browser's page-load tracking (InAppBrowserActivity.pageLoads): the page being loaded,
 * the last load failure and the sign-in target a restored session was on.
 */
public final class PageLoads {
    public final Icon2 state;
    public final AppSignIns signIns;
    /** The URL whose load was started last. */
    public String startedUrl;
    public String currentUrl;
    /** The URL that failed to load, and what the failure was; null while the page loads fine. */
    public String failure;
    public String failureDetail;
    /** The page to load once the running sign-in ends, or null. */
    public String pendingTarget;
    /** The sign-in target of the session (kept across a recreation). */
    public String signInTarget;

    /** The page state and the sign-in sites again, under the names the web view client uses. */
    public final Icon2 host;
    public final AppSignIns signInRules;
    /** The URL the current load is expected to end on; errors for other URLs are not its own. */
    public String expectedUrl;
    /** The main-frame URL last requested (shouldInterceptRequest), so an SSL error can be matched. */
    public String pendingMainFrame;
    /** The URL whose load failed, when it is not the expected one; null otherwise. */
    public String errorUrl;
    /** The sign-in redirect being followed, or null. */
    public String redirectUrl;

    public PageLoads(Icon2 state, AppSignIns signIns) {
        this.state = state;
        this.signIns = signIns;
        this.host = state;
        this.signInRules = signIns;
    }

    /** A main-frame load begins (the web view client's name for start). */
    public void beginLoad(String url) {
        start(url);
    }

    /** The URL as the address bar shows it: the URL loaded, as is. */
    public String formatUrl(String url) {
        return url;
    }

    /** A new page load begins: the page state shows its URL. */
    public void start(String url) {
        this.startedUrl = url;
        this.state.url.setValue(url);
    }
}
