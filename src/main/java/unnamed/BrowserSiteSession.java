/*
 * Holds one site's saved browser session as a cookie list, a signed-in flag and an SSO cookie
 * list, with equals, hashCode and toString all built from these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** 某站台的一份已儲存瀏覽器工作階段：cookie、是否已登入，以及 SSO 清單。 */
public final class BrowserSiteSession {

    public final ArrayList<okhttp3.Cookie> cookies;
    public final boolean signedIn;
    public final List<okhttp3.Cookie> sso;

    /**
     * The lists are stored as given, not copied, so later changes to them also change this
     * session's equality and hash.
     */
    public BrowserSiteSession(ArrayList<okhttp3.Cookie> cookies, boolean signedIn, List<okhttp3.Cookie> sso) {
        this.cookies = cookies;
        this.signedIn = signedIn;
        this.sso = sso;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrowserSiteSession)) return false;
        var that = (BrowserSiteSession) o;
        // List equality is element-wise and order-sensitive, so the same cookies in a different
        // order make two sessions unequal.
        return cookies.equals(that.cookies)
                && signedIn == that.signedIn
                && sso.equals(that.sso);
    }

    @Override
    public int hashCode() {
        // The hash combines cookies' hash times 31, signedIn through gg9.f, and sso's hash, which
        // are the same three fields that equals compares.
        int f = gg9.f(cookies.hashCode() * 31, 31, signedIn);
        return sso.hashCode() + f;
    }

    @Override
    public String toString() {
        return b16.p(new StringBuilder("BrowserSiteSession(cookies=").append(cookies).append(", signedIn=").append(signedIn)
                .append(", sso="), sso, ")");
    }
}
