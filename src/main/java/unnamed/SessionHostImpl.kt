/*
 * Holds a session host's fixed setup (merge policy, SessionWorker class, default dispatcher) and a
 * mutex paired with its WorkerRegistry. Through runLocked, only one caller at a time uses the
 * registry.
 */
package unnamed

import androidx.glance.session.SessionWorker
import kotlinx.coroutines.sync.Mutex as SessionMutex

class SessionHostImpl : SessionHost {
  @JvmField val mergePolicy: MergePolicy = MergePolicy(8.toByte())
  @JvmField val workerClass: Class<*> = SessionWorker::class.java
  @JvmField val dispatcher: SessionDispatcher = SessionDispatchers.DEFAULT

  @JvmField val mutex: SessionMutex = SessionMutex()
  @JvmField val registry: WorkerRegistry = WorkerRegistry(this)

  companion object {
    /** Runs [block] on the host's registry while holding the host's mutex. */
    @JvmStatic
    suspend fun <T> runLocked(host: SessionHostImpl, block: suspend (WorkerRegistry) -> T): T {
      val mutex = host.mutex
      mutex.lock()
      try {
        return block(host.registry)
      } finally {
        // Unlocking in finally frees the mutex even when block throws or is cancelled, so later
        // runLocked calls are not left waiting.
        mutex.unlock(null)
      }
    }
  }
}
