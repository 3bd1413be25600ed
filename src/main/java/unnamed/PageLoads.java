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

    public PageLoads(Icon2 state, AppSignIns signIns) {
        this.state = state;
        this.signIns = signIns;
    }

    /** A new page load begins: the page state shows its URL. */
    public void start(String url) {
        this.startedUrl = url;
        this.state.url.setValue(url);
    }
}
