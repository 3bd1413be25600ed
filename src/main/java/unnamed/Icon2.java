package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The in-app browser's page state (InAppBrowserActivity.pageState): what the browser screen shows
 * about the current page, each value in a snapshot state so the screen follows it.
 */
public final class Icon2 {
    /** The URL of the page shown (or being loaded). */
    public final MutableState<String> url = state(null);
    /** The page's title, as the page gives it. */
    public final MutableState<String> title = state(null);
    /** The page's load progress, 0 to 100. */
    public final MutableIntState progress = SnapshotIntStateKt.mutableIntStateOf(0);
    /** A link the page asked to open outside the browser, waiting for the user to confirm. */
    public final MutableState<String> externalUrl = state(null);
    /** The sheet open over the page (menu, find, certificate...), or null. */
    public final MutableState<Object> sheet = state(null);
    /** The site sign-in running for this page, or null. */
    public final MutableState<Object> signIn = state(null);
    /** The error page shown instead of the page, or null. */
    public final MutableState<Object> errorPage = state(null);
    public final MutableState<Boolean> canGoBack = state(Boolean.FALSE);
    public final MutableState<Boolean> canGoForward = state(Boolean.FALSE);
    /** True while the page runs under a risk profile (accepted certificate pins). */
    public final MutableState<Boolean> riskMode = state(Boolean.FALSE);
    /** Whether the browser's toolbar is shown (it hides while the page scrolls down). */
    public final MutableState<Boolean> toolbarVisible = state(Boolean.TRUE);
    /** The page dialog shown (a PageDialog), or null. */
    public final MutableState<Object> dialog = state(null);
    /** The page's pending file chooser request (an UploadRequest), or null. */
    public final MutableState<Object> fileChooser = state(null);

    /** True while the page loads (from its start until it finished or failed). */
    public final MutableState<Boolean> loading = state(Boolean.FALSE);
    /** The certificate the page was loaded with (a CertificateInfo), or null. */
    public final MutableState<Object> certificate = state(null);
    /** True when the page's site is signed in by the app (its session cookie is present). */
    public final MutableState<Boolean> signedIn = state(Boolean.FALSE);
    /** Whether the toolbar's overflow menu is open. */
    public final MutableState<Boolean> overflowOpen = state(Boolean.FALSE);
    /** Whether the page is shown in desktop mode (per site, see InAppBrowserActivity.configureUserAgent). */
    public final MutableState<Boolean> desktopMode = state(Boolean.FALSE);
    /** The link a long press on the page opened the link menu for; null while the menu is closed. */
    public final MutableState<String> linkMenu = state(null);
    /** The page's text zoom in percent (100: the WebView's default); the zoom control sets it. */
    public final MutableIntState textZoom = SnapshotIntStateKt.mutableIntStateOf(100);
    /** Find-in-page: the search shown (null while find is closed). */
    public final MutableState<FindResult> findState = state(null);
    /** Find-in-page: whether letter case counts (off: "a" finds "A" too). */
    public final MutableState<Boolean> matchCase = state(Boolean.FALSE);

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** What back closes first: the link waiting to be opened outside, else the open sheet. */
    public Object openSheet() {
        String external = this.externalUrl.getValue();
        return external != null ? external : this.sheet.getValue();
    }

    /** Closes what openSheet returns. */
    public void closeSheet() {
        if (this.externalUrl.getValue() != null) {
            this.externalUrl.setValue(null);
        } else {
            this.sheet.setValue(null);
        }
    }

    public Object activeSignIn() {
        return this.signIn.getValue();
    }

    public String currentUrl() {
        return this.url.getValue();
    }

    /** The page a sign-in started from: the current URL. */
    public String signInContext() {
        return this.url.getValue();
    }

    public void setDialog(Object dialog) {
        this.dialog.setValue(dialog);
    }

    /** The host of the page shown, or null (no page, or a URL without a host). */
    public String getHost() {
        String current = this.url.getValue();
        return current != null ? android.net.Uri.parse(current).getHost() : null;
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    /** What names the page where its host is unknown: its title, else its URL. */
    public String defaultTitle() {
        String shown = this.title.getValue();
        return shown != null ? shown : this.url.getValue();
    }

    public FindResult getFindResult() {
        return this.findState.getValue();
    }

    public void setFindResult(FindResult result) {
        this.findState.setValue(result);
    }

    /** Asks the user to open url outside the browser. */
    public void openExternal(String url) {
        this.externalUrl.setValue(url);
    }

    /** The certificate the page was loaded with, or null (no page, or not loaded over https). */
    public CertificateInfo getCertificateInfo() {
        return (CertificateInfo) this.certificate.getValue();
    }

    /**
     * The page's certificate status: InvalidCertificateStatus while the certificate error page is shown
     * or the page runs under an accepted risk (riskMode), else ValidCertificateStatus.
     */
    public Object getSecurityStatus() {
        return this.errorPage.getValue() instanceof SslErrorState || Boolean.TRUE.equals(this.riskMode.getValue())
                ? unnamed.browserui.InvalidCertificateStatus.INSTANCE
                : unnamed.browserui.ValidCertificateStatus.INSTANCE;
    }

    /** True for a page the browser itself shows (no web URL: none yet, about:, data: or an error page). */
    public boolean isInternalPage() {
        String current = this.url.getValue();
        return current == null || this.errorPage.getValue() != null
                || !(current.startsWith("https://") || current.startsWith("http://"));
    }

    /** True once a web page is shown and has finished loading. */
    public boolean isPageLoaded() {
        return !isInternalPage() && !Boolean.TRUE.equals(this.loading.getValue());
    }

    /** The URL of the page shown, or null. */
    public String getUrl() {
        return this.url.getValue();
    }

    /** Sets (or, with null, closes) the outside-link page: the link waiting to be opened outside. */
    public void setLinkSheet(String url) {
        this.externalUrl.setValue(url);
    }

    /** Sets (or, with null, closes) the link waiting to be opened outside (the stay-here page). */
    public void setPendingRequest(String url) {
        this.externalUrl.setValue(url);
    }

    /** The error page shown instead of the page, or null. */
    public Object errorState() {
        return this.errorPage.getValue();
    }

    /** What names the page when it gives no title: its URL. */
    public String pageTitle() {
        return this.url.getValue();
    }

    /** The page's host, the first line of a copied certificate summary; null without a page. */
    public String describe() {
        return getHost();
    }
}
