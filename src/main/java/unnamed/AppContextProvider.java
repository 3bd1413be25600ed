package unnamed;

/**
 * The backend's session API client (container binding 39): requests go through the shared HTTP
 * client, carrying the backend sign-in session.
 */
public final class AppContextProvider {
    /** The app preferences (backend endpoint setting). */
    public final AppPreferences prefs;
    /** The backend sign-in session. */
    public final AuthSession2 authSession;
    /** The shared HTTP client. */
    public final HttpClientWrapper http;

    public AppContextProvider(AppPreferences prefs, AuthSession2 authSession, HttpClientWrapper http) {
        this.prefs = prefs;
        this.authSession = authSession;
        this.http = http;
    }
}
