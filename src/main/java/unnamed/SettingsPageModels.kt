package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The view models of the settings pages the navigation graph opens by route (RouteScreenLambda).
 * The activity's injecting view-model factory (ViewModelFactories) builds each from the app
 * container's bindings, per back-stack entry.
 */

/**
 * The pages that edit the app's own preferences (AppPreferences: appearance, vibration, synced
 * content, the more screen's tabs). A change of a setting is signalled on
 * AppPreferences.settingsChanged, so the start-up collectors re-render the widgets and the synced
 * settings go out; a new accent also reaches the app state the theme draws with.
 */
class AppSettingsPageModel(@JvmField val preferences: AppPreferences, private val appState: SessionHost?) : ViewModel() {
    constructor(preferences: AppPreferences) : this(preferences, null)

    val prefs: SharedPreferences
        get() = preferences.prefs

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
        preferences.settingsChanged.emit(Unit)
    }

    fun putFloat(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
        preferences.settingsChanged.emit(Unit)
    }

    /** Removes the keys, so their settings read their defaults again. */
    fun reset(vararg keys: String) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
        preferences.settingsChanged.emit(Unit)
    }

    /**
     * A single accent colour, through the accent picker's bound reference (pickAccentColor on the
     * app state): the colour is stored, a stored gradient is dropped, and the accent's listeners
     * hear of the change.
     */
    fun setAccentColor(rgb: Int) {
        AccentColorPick(1, appState, SessionHost::class.java, "pickAccentColor", "pickAccentColor(I)V", 0).invoke(rgb)
    }

    /** A synced-content switch; the live activity and assignment reminder kinds signal their own change. */
    fun setSynced(key: String, value: Boolean) {
        val was = prefs.getBoolean(key, true)
        putBoolean(key, value)
        if (value != was) {
            when (key) {
                "syncLiveActivity" -> preferences.liveActivity.update(Unit)
                "syncAssignmentReminders" -> preferences.assignmentReminders.update(Unit)
            }
        }
    }
}

/**
 * The class reminder page: the settings live in AppPreferences; after a change the class
 * notification controller reschedules its reminders.
 */
class ReminderPageModel(
    @JvmField val preferences: AppPreferences,
    private val classes: ClassRefreshController,
) : ViewModel() {
    fun setClassReminderEnabled(enabled: Boolean) {
        preferences.setClassReminderEnabled(enabled)
        classesChanged()
    }

    fun setClassReminderMinutes(minutes: Int) {
        preferences.setClassReminderMinutes(minutes)
        classesChanged()
    }

    private fun classesChanged() {
        preferences.settingsChanged.emit(Unit)
        viewModelScope.launch { classes.update(false) }
    }
}

/** The storage page: what each kind of stored data takes, and clearing it (CacheCleaner). */
class StoragePageModel(private val cleaner: CacheCleaner) : ViewModel() {
    val usage: StateFlow<Map<DownloadedFileType, Long>?>
        get() = cleaner.status

    fun refresh() {
        viewModelScope.launch { cleaner.refreshUsage() }
    }

    fun clear(category: DownloadedFileType) {
        viewModelScope.launch { cleaner.clearCategory(category) }
    }

    fun clearAll() {
        viewModelScope.launch { cleaner.clearAll() }
    }
}
