package unnamed;

/**
 * Where the app's own backend lives, for code that has no preferences at hand. The configured
 * base URL (the server setting) is handed in with setBaseUrl when the settings load or change;
 * until then the "tigerduck.backend.url" system property gives it, which is how runs and tests
 * point the app at their server.
 */
public final class BackendEndpoint {
    public static final String PROPERTY = "tigerduck.backend.url";

    private static volatile String baseUrl;

    private BackendEndpoint() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** The base URL without trailing slashes, or null when none is configured. */
    public static String baseUrl() {
        String url = baseUrl;
        if (url == null) {
            url = System.getProperty(PROPERTY);
        }
        if (url == null || url.isEmpty()) {
            return null;
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** The URL of path under the base URL, or null when no base URL is configured. */
    public static String resolve(String path) {
        String base = baseUrl();
        return base == null ? null : base + "/" + path;
    }
}
