package unnamed;

/**
 * The backend's sync API client (container binding 88): requests go through the shared HTTP
 * client, carrying the backend sign-in session.
 */
public final class AlertStore {
    /** The app preferences (backend endpoint setting). */
    public final AppPreferences prefs;
    /** The backend sign-in session. */
    public final AuthSession2 authSession;
    /** The shared HTTP client. */
    public final HttpClientWrapper http;

    public AlertStore(AppPreferences prefs, AuthSession2 authSession, HttpClientWrapper http) {
        this.prefs = prefs;
        this.authSession = authSession;
        this.http = http;
    }
}
