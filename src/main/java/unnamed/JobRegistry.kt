/*
 * Keeps a map of running coroutine jobs keyed by id, plus a state flow of task entries that
 * observers read through stateFlow. updateEntry rewrites entries in that list, and cancelAll tears
 * both down.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.CoroutineScope
import unnamed.AppRunner as ConnectivityMonitor
import unnamed.BrowserDownloadEntry as TaskHandle

class JobRegistry(
    @JvmField val scope: CoroutineScope,
    @JvmField val transport: ConnectivityMonitor
) {
    @JvmField val nextId = AtomicLong()
    @JvmField val jobs = mutableMapOf<Long, Job>()
    @JvmField val state = MutableStateFlow(emptyList<TaskHandle>())
    val stateFlow = state.asStateFlow()

    /**
     * Every entry whose id matches is replaced, so duplicate ids all change. update may run the
     * block more than once if another writer changes the list meanwhile.
     */
    fun updateEntry(id: Long, block: (TaskHandle) -> TaskHandle) = state.update {
        it.map { e ->
            if (e.id == id) block(e) else e
        }
    }

    /** Cancels every registered job, waits for all of them and then clears the list. */
    suspend fun cancelAll() {
        val jobsToCancel = synchronized(jobs) {
            // The map is emptied under its lock, so cancelling and joining run outside it.
            jobs.values.toList().also { jobs.clear() }
        }
        jobsToCancel.forEach { it.cancel() }
        jobsToCancel.joinAll()
        state.value = emptyList()
    }
}
