package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of the cloud sync settings screen (the "cloudSync" route, CloudSyncScreen): the
 * sync switch and the four kinds of content it carries, as AppPreferences stores them
 * ("cloudSyncEnabled", "syncCourses", "syncCourseColors", "syncCourseNames", "syncAssignments"), and
 * this install's device id, which the screen shows (AuthSession2's client device id, the one the
 * backend gets with sign-ins and the push registration).
 */
class CloudSyncViewModel(
    @JvmField val preferences: AppPreferences,
    private val authSession: AuthSession2,
) : ViewModel() {
    private val _syncEnabled = MutableStateFlow(preferences.isSyncEnabled())

    /** Whether cloud sync is switched on, read from the preferences when the view model is made. */
    val syncEnabled: StateFlow<Boolean> = _syncEnabled

    /** This install's client device id. */
    val deviceId: String
        get() = authSession.clientDeviceId
}
