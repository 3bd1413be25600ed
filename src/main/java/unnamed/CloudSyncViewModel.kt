package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of the cloud sync settings screen (the "cloudSync" route, CloudSyncScreen): the
 * sync switch and the four kinds of content it carries, as AppPreferences stores them
 * ("cloudSyncEnabled", "syncCourses", "syncCourseColors", "syncCourseNames", "syncAssignments"), and
 * this install's device id, which the screen shows (AuthSession2's client device id, the one the
 * backend gets with sign-ins and the push registration). It also holds the differences the sync
 * engine's conflict check (ConflictDetector) found for the kinds still waiting to be synced, which
 * the screen's conflict dialog shows.
 */
class CloudSyncViewModel(
    @JvmField val preferences: AppPreferences,
    private val authSession: AuthSession2,
    private val conflictDetector: ConflictDetector,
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
}
