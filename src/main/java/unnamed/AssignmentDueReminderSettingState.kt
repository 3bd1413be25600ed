package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The assignment due reminder page's state: the reminder settings as they stand
 * (`settings.reminder`: the switch and the set of lead times) and their edits, written to the app
 * settings and signalled as the other reminder settings are. Switching the reminders off drops the
 * ones set.
 */
class AssignmentDueReminderSettingState(
    private val preferences: AppPreferences,
    private val reminders: ClassroomStore,
) : ViewModel() {
    @JvmField val settings = Settings()

    inner class Settings {
        @JvmField val reminder = Reminder()
    }

    inner class Reminder {
        @JvmField val enabledFlow: MutableState<Boolean> = mutableStateOf(preferences.isAssignmentRemindersEnabled())
        @JvmField val offsetsFlow: MutableState<Set<AssignmentSetting>> = mutableStateOf(preferences.reminderLeadTimes())
    }

    fun setEnabled(enabled: Boolean) {
        preferences.prefs.edit().putBoolean("assignmentRemindersEnabled", enabled).apply()
        settings.reminder.enabledFlow.value = enabled
        if (!enabled) reminders.cancel()
        changed()
    }

    /** Adds [offset] to the lead times when [chosen], else takes it away. */
    fun setOffset(offset: AssignmentSetting, chosen: Boolean) {
        val current = settings.reminder.offsetsFlow.value
        val offsets = if (chosen) current + offset else current - offset
        preferences.setReminderLeadTimes(offsets)
        settings.reminder.offsetsFlow.value = offsets
        changed()
    }

    private fun changed() {
        preferences.assignmentReminders.update(Unit)
        preferences.settingsChanged.emit(Unit)
    }
}
