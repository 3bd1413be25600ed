package unnamed;

/**
 * One site of the in-app browser's sign-in chain (a BrowserSignInChain step) as the browser
 * activity sees it: it tells whether a URL is that site's sign-in page.
 */
public final class SignInTarget {
    public final BrowserSignInStep step;

    public SignInTarget(BrowserSignInStep step) {
        this.step = step;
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
}
