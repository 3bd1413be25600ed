package unnamed;

import android.webkit.CookieManager;

import kotlin.jvm.functions.Function1;

/**
 * The WebView cookies for a URL, as one header value (container binding 108; LambdaDispatcher2
 * kind 13 split out). CookieManager returns null when the URL has no cookies.
 */
public final class WebCookieReader implements Function1<String, String> {
    @Override
    public String invoke(String url) {
        url.getClass();
        return CookieManager.getInstance().getCookie(url);
    }
}
