package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookie jar of SessionHolder3's client (the SSO web session). Cookies go to and come from the
 * SSO session's shared jar (SessionStore.cookieJar, the one SsoLoginClient signs in on), so pages
 * fetched on this client carry the SSO sign-in. Each host's received cookies are also noted in
 * SessionHolder3's cache, which its isSessionValid reads and its clearSession empties.
 */
public final class SessionCookies implements CookieJar {
    public final Map<String, List<Cookie>> cache;
    public final CookieJar shared;

    public SessionCookies(Map<String, List<Cookie>> cache, CookieJar shared) {
        this.cache = cache;
        this.shared = shared;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        shared.saveFromResponse(url, cookies);
        if (!cookies.isEmpty()) {
            cache.put(url.host(), cookies);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return shared.loadForRequest(url);
    }
}
