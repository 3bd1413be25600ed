/*
 * Queues items to be shown one at a time, skipping ids that are already queued or already recorded
 * in the data store as shown. The current item is exposed as a state flow. Dismissing it promotes
 * the next pending item and appends the finished id to the stored names. The queue, the id set and
 * the current value share one lock, while data store reads and writes happen outside it.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class PendingQueueManager(
    private val scope: CoroutineScope,
    private val context: Context,
) {
    private val pending: ArrayDeque<QueuedItem> = ArrayDeque()
    private val activeIds: HashSet<String> = HashSet()
    private val gson: Gson = Gson()
    private val lock = Any()
    private val state = MutableStateFlow<QueuedItem?>(null)
    val current: StateFlow<QueuedItem?> = state.asStateFlow()

    // Moves on to the next queued item and records the finished one as shown.
    fun dismissCurrent() {
        val finished = synchronized(lock) {
            val previous = state.value
            // With nothing pending, the current item becomes null, so the next enqueue shows its
            // item directly.
            state.value = if (pending.isEmpty()) null else pending.removeFirst()
            previous
        }
        if (finished != null) {
            val id = finished.id
            // The id stays active until the write completes, so enqueue cannot add it again meanwhile.
            scope.launch {
                context.queueDataStore.edit { prefs ->
                    val names = readNames(prefs).toSet() + id
                    // Writes back in whichever format is present: the JSON entry if it exists,
                    // otherwise the string set.
                    if (prefs[DbMigration.NAMES] != null) {
                        prefs[DbMigration.NAMES] = gson.toJson(names.toList())
                    } else {
                        prefs[DbMigration.NAME_SET] = names
                    }
                }
                synchronized(lock) {
                    activeIds.remove(id)
                }
            }
        }
    }

    // Stored names come from the JSON entry when present, else from the string set.
    fun readNames(map: Preferences): List<String> {
        val json = map[DbMigration.NAMES]
        if (json != null) {
            // Malformed JSON yields an empty list instead of an exception.
            return runCatching { gson.fromJson(json, Array<String>::class.java).toList() }
                .getOrDefault(emptyList())
        }
        val names = map[DbMigration.NAME_SET]
        return (names ?: emptySet()).toList()
    }

    suspend fun enqueue(item: QueuedItem) {
        synchronized(lock) {
            if (activeIds.contains(item.id)) {
                return
            }
        }
        // This read suspends, so it runs outside the lock, and the id set is checked again under
        // the lock below.
        val prefs = context.queueDataStore.data.first()
        if (readNames(prefs).contains(item.id)) {
            return
        }
        synchronized(lock) {
            // add returns false when another caller registered the same id in the meantime.
            if (!activeIds.add(item.id)) {
                return
            }
            if (state.value == null) {
                state.value = item
            } else {
                pending.addLast(item)
            }
        }
    }
}
