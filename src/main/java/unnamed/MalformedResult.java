package unnamed;

/** An entered URL that is not an http(s) URL with a host and a valid port (CommonUtils.normalizeUrl). */
public final class MalformedResult implements UrlResult {
    public static final MalformedResult INSTANCE = new MalformedResult();

    private MalformedResult() {
    }
}
