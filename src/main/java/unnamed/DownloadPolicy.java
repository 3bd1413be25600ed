package unnamed;

/**
 * Which downloads the in-app browser starts (InAppBrowserActivity.downloadPolicy): those whose URL
 * the session's allow list accepts and that are no logout route, the same checks every hop of the
 * download passes. Cookies go along ([enabled]) only while the session stays on the hosts its
 * rules name (no match-all, no bypass).
 */
public final class DownloadPolicy {
    public final UrlAllowList allowList;
    public final boolean enabled;

    public DownloadPolicy(UrlAllowList allowList) {
        this.allowList = allowList;
        this.enabled = !allowList.matchAllHosts && !allowList.bypassChecks;
    }

    public final boolean allows(String url) {
        return this.allowList.isAllowedUrl(url) && !BrowserLogoutRoutes.isLogoutUrl(url, this.allowList);
    }
}
