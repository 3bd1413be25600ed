package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.network.PortalApi

/**
 * The members screen's setting: whether the user's own entry is pinned first in the course
 * members list ("pinMyselfInCourseMembers" in the app's preferences, on by default).
 */
class MembersSettings(private val preferences: SharedPreferences) {
    private val pinMyself = MutableStateFlow(preferences.getBoolean(KEY, true))

    /** The pin-myself setting as it changes. */
    @JvmField
    val memberFlow: StateFlow<Boolean> = pinMyself

    /** Stores the setting, then shows it. */
    fun setPinMyself(value: Boolean) {
        preferences.edit().putBoolean(KEY, value).apply()
        pinMyself.value = value
    }

    companion object {
        const val KEY = "pinMyselfInCourseMembers"
    }
}

/**
 * The view model of the course members route ("courseMoodle/{courseId}/members"): it reads the
 * route's courseId from the entry's saved state and selects that course's page (a
 * MembersViewModel asking the app's Moodle client), and it holds the members setting.
 */
class MembersScreenModel(
    private val handle: SavedStateHandle,
    private val client: PortalApi,
    preferences: AppPreferences,
) : ViewModel() {
    private val selected = MutableStateFlow<MembersViewModel?>(null)

    /** The selected course's page, null until [selectCourse] found the route's course. */
    @JvmField
    val selectedCourse: StateFlow<MembersViewModel?> = selected

    @JvmField
    val settings = MembersSettings(preferences.prefs)

    /** The route's courseId argument (an int, or a string of one), 0 when absent. */
    private fun courseId(): Int = when (val value = handle.get<Any>("courseId")) {
        is Int -> value
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }

    /**
     * Selects the route's course (once); false when the route names no course, so there is
     * nothing to show.
     */
    fun selectCourse(): Boolean {
        if (selected.value != null) return true
        val courseId = courseId()
        if (courseId <= 0) return false
        val baseUrl = MoodleSessionManager.MOODLE_URL.toString().trimEnd('/')
        selected.value = MembersViewModel(ChatScreenState(courseId, emptyList(), client), baseUrl, viewModelScope)
        return true
    }
}
