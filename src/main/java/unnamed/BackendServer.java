package unnamed;

/**
 * The app's own backend as the settings point at it. baseUrl has no trailing slash and is "" when
 * no server is configured (no override and no default), so no request can reach a wrong host.
 */
public final class BackendServer {
    public final String baseUrl;

    public BackendServer(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    /** The base URL, under the name the repositories read. */
    public String getUrl() {
        return baseUrl;
    }
}
