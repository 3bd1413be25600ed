package unnamed;

/**
 * How the in-app browser makes the page follow a page-theme change: LIVE lays the page out again
 * at once, DEFERRED only marks it (InAppBrowserActivity.needsRelayout) for later.
 */
public enum ThemeRefreshMode {
    LIVE,
    DEFERRED
}
