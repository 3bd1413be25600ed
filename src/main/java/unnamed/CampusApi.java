package unnamed;

/** Container binding 113 (ServiceProvider): its users are not in this commit. */
public final class CampusApi {
    public final AppPreferences prefs;
    public final AuthSession2 authSession;
    public final HttpClientWrapper http;

    public CampusApi(AppPreferences prefs, AuthSession2 authSession, HttpClientWrapper http) {
        this.prefs = prefs;
        this.authSession = authSession;
        this.http = http;
    }
}
