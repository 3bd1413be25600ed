package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs blocks one at a time, in [scope]: a block waits for the one before it to finish, and a
 * caller that is cancelled while waiting does not cancel a block already running.
 */
class SerialRunner(private val scope: CoroutineScope) {
    private val mutex = Mutex()

    suspend fun <T> run(block: suspend () -> T): T =
        scope.async { mutex.withLock { block() } }.await()
}
