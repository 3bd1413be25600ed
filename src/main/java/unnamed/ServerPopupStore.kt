package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson

/**
 * Where the server-push popups already shown are remembered (PendingJobQueue): a Preferences
 * DataStore holding the shown notification ids as a JSON list ([ReminderPrefs.jsonKey]). An older
 * string set ([ReminderPrefs.setKey]) is still read when no list has been written, and is dropped
 * once the list is.
 */
object ReminderPrefs {
    /** The shown ids, newest last, as a JSON array of strings. */
    @JvmField
    val jsonKey: Preferences.Key<String> = stringPreferencesKey("shownPopupIds")

    /** The shown ids as a string set, read only while [jsonKey] is unset. */
    @JvmField
    val setKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("shownPopupIdSet")
}

/** The DataStore of the shown server popups. */
val Context.ftDataStore: DataStore<Preferences> by preferencesDataStore(name = "server_popups")

/** At most this many shown ids are kept; adding one more drops the oldest. */
private const val MAX_SHOWN_IDS = 100

/**
 * Records that the popup [id] was shown: appends it to the JSON list (keeping the last 100) and
 * drops the older set. An id already in the list leaves the store untouched.
 */
suspend fun Context.markNotificationShown(id: String) {
    ftDataStore.edit { prefs ->
        val gson = Gson()
        val json = prefs[ReminderPrefs.jsonKey]
        val recent: List<String> = if (json != null) {
            runCatching { gson.fromJson(json, Array<String>::class.java).toList() }.getOrDefault(emptyList())
        } else {
            prefs[ReminderPrefs.setKey].orEmpty().toList()
        }
        if (!recent.contains(id)) {
            prefs[ReminderPrefs.jsonKey] = gson.toJson((recent + id).takeLast(MAX_SHOWN_IDS))
            prefs.remove(ReminderPrefs.setKey)
        }
    }
}
