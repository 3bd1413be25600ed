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
        this.liveActivitySettings = mailStore;
        // The pusher drains syncRequests for as long as the app runs.
        NotificationSettingsPushesKt.startPusher(this);
    }

    /** The live-notification settings, which hold the "unconfirmed edit" flag. */
    public final MailStore liveActivitySettings;
    /** Bumped on every push request; a queued request whose generation is no longer current is stale. */
    public final java.util.concurrent.atomic.AtomicLong syncGeneration = new java.util.concurrent.atomic.AtomicLong();
    /** Push requests (their generation), drained by NotificationSettingsPusher; only the latest one waiting counts. */
    public final SyncRequestQueue syncRequests = new SyncRequestQueue();
    /** Held while one push is sent, so pushes never overlap. */
    public final kotlinx.coroutines.sync.Mutex syncMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /** Held while the push state (generation, settings documents) is reset as one step. */
    public final Object syncLock = new Object();
    /** The settings documents of the pushes: the one confirmed, the one pending, the latest edit. */
    public final NotificationSyncState syncSettingsStore = new NotificationSyncState();
    /** The generation whose push must be followed up once it succeeds; null when none. */
    public volatile Long pendingRequestId;
    /** Failed pushes in a row; a new request starts again from 0. */
    public volatile int retryCount;

    /**
     * After a sign-in: asks for a push of the notification settings when the last edit of them was
     * never confirmed by the backend ("has_unconfirmed_sync_edit" in the live-notification
     * settings, the flag ReminderSettingsViewModel sets on commit and sign-out clears). True when a
     * push was requested.
     */
    public final boolean pushIfUnconfirmed() {
        if (!liveActivitySettings.preferences.getBoolean("has_unconfirmed_sync_edit", false)) {
            return false;
        }
        retryCount = 0;
        long generation = syncGeneration.incrementAndGet();
        // This push is followed up once it succeeds: the edit then counts as confirmed.
        pendingRequestId = generation;
        return syncRequests.tryEmit(generation);
    }
}
