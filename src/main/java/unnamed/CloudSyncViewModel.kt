package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The view model of the cloud sync settings screen (the "cloudSync" route, CloudSyncScreen): the
 * sync switch and the four kinds of content it carries, as AppPreferences stores them
 * ("cloudSyncEnabled", "syncCourses", "syncCourseColors", "syncCourseNames", "syncAssignments"), and
 * this install's device id, which the screen shows (AuthSession2's client device id, the one the
 * backend gets with sign-ins and the push registration). It also holds the differences the sync
 * engine's conflict check (ConflictDetector) found for the kinds still waiting to be synced, which
 * the screen's conflict dialog shows, and runs the screen's uploads and downloads: the dialog's
 * answers and "sync now". How the last of them ended and when the last upload and download ended
 * are kept in memory only, for as long as the view model lives.
 */
class CloudSyncViewModel(
    @JvmField val preferences: AppPreferences,
    private val authSession: AuthSession2,
    private val conflictDetector: ConflictDetector,
    private val syncManager: SyncManager,
    private val outbox: AuthRepository,
    private val signIns: SignInCoordinator,
) : ViewModel() {
    private val _syncEnabled = MutableStateFlow(preferences.isSyncEnabled())

    /** Whether cloud sync is switched on, read from the preferences when the view model is made. */
    val syncEnabled: StateFlow<Boolean> = _syncEnabled

    /** This install's client device id. */
    val deviceId: String
        get() = authSession.clientDeviceId

    private val _pendingConflict = MutableStateFlow<List<String>?>(null)

    /**
     * The conflict messages of the last check that found any (one per differing kind), while they
     * wait for an answer; null while there is none.
     */
    val pendingConflict: StateFlow<List<String>?> = _pendingConflict

    private val _syncStatus = MutableStateFlow<SyncOutcome?>(null)

    /** How this screen's last upload or download ended; null before the first one ended. */
    val syncStatus: StateFlow<SyncOutcome?> = _syncStatus

    private val _lastUpload = MutableStateFlow<Long?>(null)

    /** When this screen's last upload ended (epoch milliseconds); null before the first one. */
    val lastUpload: StateFlow<Long?> = _lastUpload

    private val _lastDownload = MutableStateFlow<Long?>(null)

    /** When this screen's last download ended (epoch milliseconds); null before the first one. */
    val lastDownload: StateFlow<Long?> = _lastDownload

    private val _serverPushUpdateFailed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Fires when an update of the server-push settings made by this view model fails, for the
     * screen's message. This view model makes no such update, so nothing fires it.
     */
    val serverPushUpdateFailed: SharedFlow<Unit> = _serverPushUpdateFailed.asSharedFlow()

    init {
        checkConflicts()
    }

    /**
     * Runs the conflict check over the kinds still waiting to be synced (ConflictDetector.startSync,
     * forced, so a check that is busy runs it again when done). It does nothing while no kind waits.
     */
    fun checkConflicts() {
        conflictDetector.startSync({ messages ->
            if (messages.isNotEmpty()) {
                _pendingConflict.value = messages
            }
        }, true)
    }

    /**
     * Switches cloud sync on or off ("cloudSyncEnabled"); switched on, the kinds that wait for
     * their check are checked, so a conflict asks on this screen.
     */
    fun setSyncEnabled(enabled: Boolean) {
        preferences.putBoolean("cloudSyncEnabled", enabled)
        _syncEnabled.value = enabled
        if (enabled) checkConflicts()
    }

    /**
     * The conflict's "use server" answer: the kinds that waited sync again, [answer] gives this
     * device's data of them up for the server's, and a sync run brings the server's data to this
     * device (a download).
     */
    fun useServerData(answer: ConflictAnswer) = answerConflict(upload = false, answer)

    /**
     * The conflict's "use local" answer: the kinds that waited sync again, [answer] queues this
     * device's data of them for the server, and what waits is sent (an upload).
     */
    fun keepLocalData(answer: ConflictAnswer) = answerConflict(upload = true, answer)

    /** "Sync now": a sync run, which sends what waits and then brings the server's data. */
    fun syncNow() {
        val signIn = signIns.accounts.current
        viewModelScope.launch {
            val outcome = runCatching { syncManager.sharedSync(Importance.FOREGROUND, signIn) }.getOrNull()
            val ended = System.currentTimeMillis()
            _syncStatus.value = outcome ?: SyncOutcome.FAILED
            if (outcome == SyncOutcome.SYNCED) {
                _lastUpload.value = ended
                _lastDownload.value = ended
            }
        }
    }

    /**
     * Ends the conflict: the dialog closes, a check still running drops its result, and the kinds
     * that waited for the check leave "pendingConflictCategories" for the kinds that sync
     * ("syncedCategories"). Then [answer] applies the answer to them, and the upload or the
     * download runs for the current sign-in.
     */
    private fun answerConflict(upload: Boolean, answer: ConflictAnswer) {
        val signIn = signIns.accounts.current
        _pendingConflict.value = null
        conflictDetector.clear()
        val waiting = PendingConflictCategories(preferences).value.resources()
        preferences.prefs.edit().remove(PendingConflictCategories.KEY).apply()
        val synced = preferences.syncKeySets.enabled
        synced.write(synced.read() + waiting, signIn)
        viewModelScope.launch {
            val applied = runCatching { answer(waiting, upload, signIn) }.isSuccess
            if (!applied) _syncStatus.value = SyncOutcome.FAILED
            else if (upload) upload(signIn) else download(signIn)
        }
    }

    private suspend fun upload(signIn: SignIn) {
        val sent = runCatching { outbox.sendWhatWaits(signIn) }.isSuccess
        _syncStatus.value = if (sent) SyncOutcome.SYNCED else SyncOutcome.FAILED
        if (sent) _lastUpload.value = System.currentTimeMillis()
    }

    private suspend fun download(signIn: SignIn) {
        val outcome = runCatching { syncManager.sharedSync(Importance.FOREGROUND, signIn) }.getOrNull()
        _syncStatus.value = outcome ?: SyncOutcome.FAILED
        if (outcome == SyncOutcome.SYNCED) _lastDownload.value = System.currentTimeMillis()
    }
}

/**
 * How a conflict answer is applied to the kinds that waited for their check: the kinds, whether
 * this device's data is kept, the sign-in (CourseSyncViewModel.answerConflict).
 */
typealias ConflictAnswer = suspend (Set<String>, Boolean, SignIn) -> Unit
