package unnamed;

/**
 * A certificate the user may accept for a risk-profile session: the page URL and the SHA-256
 * fingerprint (lower-case hex) of the certificate it presented.
 */
public final class SslPinInfo {
    public final String url;
    public final String fingerprint;

    public SslPinInfo(String url, String fingerprint) {
        this.url = url;
        this.fingerprint = fingerprint;
    }
}
