package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Undo entries of the class table's edits: each registered entry gets an id, and its block tells
 * what to restore (for a dropped course: the course number and its term) when it is taken back.
 */
class UndoRegistry {
    private val nextId = AtomicLong(1L)
    private val entries = ConcurrentHashMap<Long, () -> Any?>()

    fun register(restore: () -> Any?): Long {
        val id = nextId.getAndIncrement()
        entries[id] = restore
        return id
    }
}
