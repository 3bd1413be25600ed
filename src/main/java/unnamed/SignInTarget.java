package unnamed;

import java.util.Locale;

/**
 * One site of the in-app browser's sign-in chain (a BrowserSignInChain step) as the browser sees
 * it: which URLs belong to the site, whether a URL is its sign-in page, and whether the browser
 * must sign in before loading a URL. Each answer is the step's own (LandeviaSite for the Moodle
 * step, BrowserSignInHandler for the school SSO step).
 */
public final class SignInTarget {
    public final BrowserSignInStep step;

    public SignInTarget(BrowserSignInStep step) {
        this.step = step;
    }

    /** True when url belongs to this site: a page that needs its sign-in, or its sign-in page. */
    public boolean owns(String url) {
        if (this.step instanceof LandeviaSite) {
            LandeviaSite site = (LandeviaSite) this.step;
            return site.isAuthRequired(url) || site.isLoginRedirect(url);
        }
        if (this.step instanceof BrowserSignInHandler) {
            BrowserSignInHandler handler = (BrowserSignInHandler) this.step;
            return handler.isSsoHost(url) || handler.isLoginRedirectPending(url);
        }
        return false;
    }

    /** True when url is this site's sign-in page, which the sign-in flow takes over. */
    public boolean matches(String url) {
        if (this.step instanceof LandeviaSite) {
            return ((LandeviaSite) this.step).isLoginRedirect(url);
        }
        if (this.step instanceof BrowserSignInHandler) {
            return ((BrowserSignInHandler) this.step).isLoginRedirectPending(url);
        }
        return false;
    }

    /** True when the site wants the browser to sign in before url is loaded. */
    public boolean isSignInRequired(String url) {
        if (this.step instanceof LandeviaSite) {
            LandeviaSite site = (LandeviaSite) this.step;
            return site.isAuthRequired(url) && site.needsSignIn(false);
        }
        if (this.step instanceof BrowserSignInHandler) {
            return ((BrowserSignInHandler) this.step).needsSignIn(url, false);
        }
        return false;
    }

    /** True when the web view's cookies for url (cookieHeader) already carry the site's session. */
    public boolean hasCookie(String url, String cookieHeader) {
        if (this.step instanceof LandeviaSite) {
            return ((LandeviaSite) this.step).hasSessionCookie(cookieHeader);
        }
        if (this.step instanceof BrowserSignInHandler) {
            return ((BrowserSignInHandler) this.step).isSessionValid(url, cookieHeader);
        }
        return false;
    }

    /** Forgets the site session the step keeps for url's host (the SSO step keeps one per host). */
    public void clearSession(String url) {
        if (this.step instanceof BrowserSignInHandler) {
            ParsedUrl parsed = null;
            try {
                HttpUrlBuilder builder = new HttpUrlBuilder();
                builder.parse(null, url);
                parsed = builder.build();
            } catch (IllegalArgumentException e) {
                // not a URL: there is no host session to forget
            }
            if (parsed != null) {
                ((BrowserSignInHandler) this.step).forgetSession(parsed.host.toLowerCase(Locale.ROOT));
            }
        }
    }
}
