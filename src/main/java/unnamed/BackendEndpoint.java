package unnamed;

/**
 * Where the app's own backend lives by default, the server the endpoint override (AppPreferences
 * "apiEndpoint") replaces: the "tigerduck.backend.url" system property gives it, which is how runs
 * and tests point the app at their server. The override is not read here; the backend calls put it
 * first (CourseLoader2.effectiveBaseUrl), while the signed TLS pin document always comes from here.
 */
public final class BackendEndpoint {
    public static final String PROPERTY = "tigerduck.backend.url";

    private BackendEndpoint() {
    }

    /** The base URL without trailing slashes, or null when none is configured. */
    public static String baseUrl() {
        String url = System.getProperty(PROPERTY);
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
