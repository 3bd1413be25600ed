package unnamed;

/** An entered URL of a remote host without https (EndpointUrls.normalizeUrl). */
public final class InsecureResult implements UrlResult {
    public static final InsecureResult INSTANCE = new InsecureResult();

    private InsecureResult() {
    }
}
