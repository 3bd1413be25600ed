/*
 * Holds server popup requests so that one is current at a time. enqueue drops a request whose
 * notification id is already tracked or recorded as shown in the data store. Otherwise it makes
 * the request current or appends it to the queue. advanceQueue replaces the current request with
 * the next queued one, then in the background marks the replaced one shown and stops tracking its
 * id. The deque, the id set and the current value are changed only under one lock.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.Preferences as ReminderSession

class PendingJobQueue(
    private val applicationScope: CoroutineScope,
    private val context: Context
) {
    private val gson = Gson()

    private val mutex = Any()
    private val queue = ArrayDeque<ServerPopupRequest>()
    private val ids = HashSet<String>()
    private val _current = MutableStateFlow<ServerPopupRequest?>(null)
    val current = _current.asStateFlow()

    /** The same, under the name the main activity reads it by. */
    @JvmField
    val currentFlow = current

    /**
     * The swap happens under the lock, while marking the notification shown suspends, so it runs
     * in a launched coroutine outside the lock.
     */
    fun advanceQueue() {
        var popped: ServerPopupRequest? = null
        synchronized(mutex) {
            popped = _current.value
            _current.value = if (queue.isEmpty()) null else queue.removeFirst()
        }
        popped?.let {
            applicationScope.launch {
                context.markNotificationShown(it.notificationId)
                synchronized(mutex) { ids.remove(it.notificationId) }
            }
        }
    }

    /**
     * The JSON array under jsonKey wins when present, and unparsable JSON gives an empty list.
     * setKey is read only when no JSON is stored.
     */
    fun readShownIds(prefs: ReminderSession): List<String> {
        val json = prefs[ReminderPrefs.jsonKey]
        if (json != null) {
            return runCatching { gson.fromJson(json, Array<String>::class.java).toList() }.getOrDefault(emptyList())
        }
        return prefs[ReminderPrefs.setKey].orEmpty().toList()
    }

    suspend fun enqueue(item: ServerPopupRequest) {
        synchronized(mutex) {
            if (ids.contains(item.notificationId)) return
        }
        // The data store read suspends, so it runs outside the lock; the id is checked again under
        // the lock because another call may have added it meanwhile.
        val shown = context.ftDataStore.data.first()
        if (readShownIds(shown).contains(item.notificationId)) return
        synchronized(mutex) {
            if (!ids.add(item.notificationId)) return
            if (_current.value == null) {
                _current.compareAndSet(null, item)
            } else {
                queue.addLast(item)
            }
        }
    }
}
