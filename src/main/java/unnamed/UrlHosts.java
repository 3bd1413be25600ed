package unnamed;

import org.landevia.app.tigerduck.shared.tls.PinSetsKt;

/** Hosts of URLs, in the forms the certificate pins use. */
public final class UrlHosts {
    private UrlHosts() {
    }

    /** The pin host name (PinSetsKt.pinHostName) of url's host, or null. */
    public static String extractPinHostName(String url) {
        String pinnedHost = null;
        if (url != null) {
            ParsedUrl parsed = null;
            // Invalid URLs are caught. They yield null, as do a null URL and a URL without a host.
            try {
                HttpUrlBuilder builder = new HttpUrlBuilder();
                builder.parse(null, url);
                parsed = builder.build();
            } catch (IllegalArgumentException e) {
                // not a valid URL
            }
            if (parsed != null) {
                String host = parsed.host;
                if (host != null) {
                    pinnedHost = PinSetsKt.pinHostName(host);
                }
            }
        }
        return pinnedHost;
    }
}
