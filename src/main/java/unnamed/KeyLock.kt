package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * One key's lock of the course-key coordinator (its per-key entry): a coroutine Mutex, taken with
 * [await] and given back with [release].
 */
class KeyLock {
    private val mutex = Mutex()

    /** Takes the lock, suspending until it is free. */
    suspend fun await() = mutex.lock()

    /** Gives the lock back; [owner] as it was taken with (none). */
    fun release(owner: Any?) = mutex.unlock(owner)
}
