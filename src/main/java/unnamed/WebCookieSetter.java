package unnamed;

import android.webkit.CookieManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets one WebView cookie: the key is the cookie URL, the value the Set-Cookie text (container
 * bindings 108 and 140; ViewPropertySetter kinds 17, 18 and 19, which behave identically, split
 * out).
 */
public final class WebCookieSetter implements Function2<String, String, Unit> {
    @Override
    public Unit invoke(String url, String value) {
        // A null key or value throws NullPointerException here, before CookieManager is reached.
        url.getClass();
        value.getClass();
        CookieManager.getInstance().setCookie(url, value);
        return Unit.INSTANCE;
    }
}
