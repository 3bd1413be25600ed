package unnamed;

/** An entered URL of a remote host without https (CommonUtils.normalizeUrl). */
public final class InsecureResult implements UrlResult {
    public static final InsecureResult INSTANCE = new InsecureResult();

    private InsecureResult() {
    }
}
