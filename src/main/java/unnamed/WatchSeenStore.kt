package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ContextRestorer as PrefsEditing
import kotlinx.coroutines.flow.asStateFlow

// Persists whether the watch has been seen and exposes the flag as a read-only flow.
class WatchSeenStore(context: Context) {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("wear_watch_seen", 0)

    /** Starts from the stored flag, so a mark survives a restart. */
    val state = MutableStateFlow(prefs.getBoolean(KEY, false))
    /**
     * Callers observe the flag through seen, a read-only view of state.
     */
    val seen = state.asStateFlow()

    suspend fun markSeen() {
        PrefsEditing.putBoolean(prefs, KEY, true)
        state.value = true
    }

    private companion object {
        const val KEY = "watch_seen"
    }
}
