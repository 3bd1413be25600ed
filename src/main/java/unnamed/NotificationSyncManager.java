package unnamed;

/**
 * Keeps the notification settings in step with the app's backend (container binding 38, one
 * instance for the app). Sign-in, sign-out and the sync manager take it.
 */
public final class NotificationSyncManager {
    /** The backend session API the settings go through. */
    public final AppContextProvider sessionRepository;
    /** The mail notification settings. */
    public final MailStore mailStore;
    /** The app preferences. */
    public final AppPreferences prefs;
    /** The backend sign-in session. */
    public final AuthSession2 authSession;
    /** The stored school account. */
    public final AccountStore preferences;
    /** The classroom notification settings. */
    public final ClassroomStore classroomStore;
    /** The app's data cache. */
    public final org.landevia.app.tigerduck.data.cache.DataCache dataCache;
    /** The app scope the sync work runs in. */
    public final kotlinx.coroutines.CoroutineScope ioScope;

    public NotificationSyncManager(AppContextProvider sessionRepository, MailStore mailStore, AppPreferences prefs, AuthSession2 authSession, AccountStore preferences, ClassroomStore classroomStore, org.landevia.app.tigerduck.data.cache.DataCache dataCache, kotlinx.coroutines.CoroutineScope ioScope) {
        this.sessionRepository = sessionRepository;
        this.mailStore = mailStore;
        this.prefs = prefs;
        this.authSession = authSession;
        this.preferences = preferences;
        this.classroomStore = classroomStore;
        this.dataCache = dataCache;
        this.ioScope = ioScope;
    }
}
