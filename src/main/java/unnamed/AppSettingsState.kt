package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The app-wide settings state as the settings view model (CourseSyncViewModel's appState) and the
 * language picker read it: the app language as chosen ("system" when none is, read once from the
 * preferences the way CourseListState reads it, then set by the language setting), the course
 * changes' store, and the app preferences.
 */
class AppSettingsState(
    @JvmField val appPreferences: AppPreferences,
    @JvmField val courses: CourseChangesRepository,
) {
    /** The app language as stored ("system" when none is chosen); the language setting changes it. */
    @JvmField
    val appLanguage: MutableState<String> =
        mutableStateOf(LocaleUtils.normalizeLanguageTag(appPreferences.savedLanguage))

    /** Whether cloud sync is on ("cloudSyncEnabled"), as the settings' sync switches show it. */
    @JvmField
    val cloudSyncEnabled: MutableState<Boolean> = mutableStateOf(appPreferences.isSyncEnabled())

    /** Turns cloud sync on or off: the switch's state and the stored "cloudSyncEnabled". */
    fun setEnabled(enabled: Boolean) {
        cloudSyncEnabled.value = enabled
        appPreferences.putBoolean("cloudSyncEnabled", enabled)
    }
}
