package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * Keeps the course changes of the current term (cancelled classes, moved rooms and times, online
 * sessions, assessments) as the last payload the backend sent, stored with the backend endpoint it
 * came from; a payload from another endpoint is not used.
 */
open class CourseChangesRepository(
    context: Context,
    @JvmField val endpoint: () -> String,
) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("course_changes", Context.MODE_PRIVATE)

    private val state = MutableStateFlow(readStored())

    /** The course changes as they change. */
    val changes: StateFlow<CourseChanges> = state.asStateFlow()

    /** Set when the stored changes may be out of date and should be fetched again. */
    @Volatile
    var isStale: Boolean = prefs.getBoolean("stale", true)
        private set

    /** The current course changes. */
    fun current(): CourseChanges = state.value

    /**
     * Stores a payload the backend sent and publishes its changes; null clears them. A payload
     * that can't be decoded leaves the current changes as they are.
     */
    fun applyPayload(payload: String?) {
        if (payload == null) {
            prefs.edit().remove("payload").remove("etag").remove("endpoint").apply()
            state.value = CourseChanges.EMPTY
            return
        }
        val decoded = try {
            CourseChanges.decode(payload)
        } catch (e: Exception) {
            Log.w("CourseChanges", "course changes payload unreadable; ignored: ${e.message}")
            return
        }
        prefs.edit().putString("payload", payload).putString("endpoint", endpoint()).apply()
        state.value = decoded
        setStale(false)
    }

    /** Marks the stored changes as out of date (or fresh again). */
    fun setStale(stale: Boolean) {
        isStale = stale
        prefs.edit().putBoolean("stale", stale).apply()
    }

    private fun readStored(): CourseChanges {
        val payload = prefs.getString("payload", null) ?: return CourseChanges.EMPTY
        if (prefs.getString("endpoint", null) != endpoint()) return CourseChanges.EMPTY
        return try {
            CourseChanges.decode(payload)
        } catch (e: Exception) {
            Log.w("CourseChanges", "stored course changes unreadable; discarding: ${e.message}")
            prefs.edit().remove("payload").remove("etag").apply()
            CourseChanges.EMPTY
        }
    }
}
