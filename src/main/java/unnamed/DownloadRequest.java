package unnamed;

/**
 * One download the in-app browser's page started (DownloadStartListener): the URL, the file's
 * name and type, whether cookies may go along ([policyEnabled]) under the session's [policy],
 * whether the screen runs outside a risk-accepted session ([noSession]: only then are cookies kept),
 * and the cookie store the page uses ([cookies]; null: none go along).
 */
public final class DownloadRequest {
    public final String url;
    public final String fileName;
    public final String mimeType;
    public final boolean policyEnabled;
    public final DownloadPolicy policy;
    public final boolean noSession;
    public final CookieSource cookies;

    public DownloadRequest(String url, String fileName, String mimeType, boolean policyEnabled, DownloadPolicy policy,
            boolean noSession, CookieSource cookies) {
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.policyEnabled = policyEnabled;
        this.policy = policy;
        this.noSession = noSession;
        this.cookies = cookies;
    }
}
