/*
 * Immutable value pairing a URL with a cookie list; equality and hashing use both fields, so two
 * redirects match only when URL and cookie list are equal.
 */
package unnamed;

import java.util.List;

public final class Redirect implements RedirectInfo {
    public final String url;
    public final List cookies;

    public Redirect(String url, List cookies) {
        this.url = url;
        this.cookies = cookies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Redirect) {
                Redirect that = (Redirect) other;
                if (this.url.equals(that.url) && this.cookies.equals(that.cookies)) return true;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * url + cookies, consistent with equals.
        return (this.url.hashCode() * 31) + this.cookies.hashCode();
    }

    @Override
    public final String toString() {
        return "Redirect(url=" + this.url + ", cookies=" + this.cookies + ")";
    }
}
