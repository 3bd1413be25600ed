package unnamed;

import android.webkit.CookieManager;

/** The cookies of the page's WebView profile, as a download reads and keeps them. */
public final class CookieSource implements BrowserDownloadCookies {
    public final CookieManager manager;

    public CookieSource(CookieManager manager) {
        this.manager = manager;
    }

    @Override
    public final String cookieFor(String url) {
        return this.manager.getCookie(url);
    }

    @Override
    public final void keep(String url, String setCookie) {
        this.manager.setCookie(url, setCookie);
    }
}
