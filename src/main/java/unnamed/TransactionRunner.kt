package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs cache writes one at a time, so a merge is never interleaved with another write. */
class TransactionRunner {
    private val mutex = Mutex()

    suspend fun runInTransaction(block: suspend () -> Unit) {
        mutex.withLock { block() }
    }

    suspend fun <T> runExclusive(block: suspend () -> T): T = mutex.withLock { block() }
}
