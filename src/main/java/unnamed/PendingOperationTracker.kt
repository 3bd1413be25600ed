package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The class table's unfinished operations: each registered matcher marks the course keys
 * ("term:courseNo") it matches as pending until its token is removed from [entries]. [pendingKeys]
 * holds the tracked keys that some matcher matches; it is recomputed on each register, on [track]
 * and on [refresh].
 */
class PendingOperationTracker(private val revision: StateFlow<Long>) {
    @JvmField
    val lock = Any()

    /** The registered matchers by token. Remove under [lock], then [refresh]. */
    @JvmField
    val entries = LinkedHashMap<Long, (String) -> Boolean>()

    private var nextToken = 0L
    private var known: Collection<String> = emptyList()
    private val _pendingKeys = MutableStateFlow<Set<String>>(emptySet())
    val pendingKeys: StateFlow<Set<String>> = _pendingKeys

    /** Registers [matcher] and returns its token. */
    fun register(matcher: (String) -> Boolean): Long {
        val token = synchronized(lock) {
            val id = nextToken++
            entries[id] = matcher
            id
        }
        refresh()
        return token
    }

    /** Sets the course keys that can be pending (the held courses' keys). */
    fun track(keys: Collection<String>) {
        synchronized(lock) { known = keys }
        refresh()
    }

    /** Recomputes [pendingKeys] from the tracked keys and the registered matchers. */
    fun refresh() {
        _pendingKeys.value = synchronized(lock) {
            known.filterTo(LinkedHashSet()) { key -> entries.values.any { it(key) } }
        }
    }
}
