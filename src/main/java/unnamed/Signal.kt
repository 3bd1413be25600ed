package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A kotlinx Mutex (unlocked at start), with the short member names its callers use:
 * d = isLocked, b = unlock(owner), f = lock().
 */
class Signal(private val mutex: Mutex = Mutex(locked = false)) : Mutex by mutex {
    fun d(): Boolean = mutex.isLocked

    fun b(owner: Any?) = mutex.unlock(owner)

    suspend fun f() = mutex.lock(null)
}
