package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import kotlinx.coroutines.sync.Mutex as SuspendLock

/**
 * Closes an opened PDF ([PdfPages.close] launches it): waits until no page is being drawn, marks
 * the document closed, empties its page cache and closes the renderer and its descriptor.
 */
class PdfCloseTask(@JvmField val pages: PdfPages) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                val lock: SuspendLock
                    val mutex = pages.mutex
                    mutex.lock()
                    lock = mutex
                run {
                    try {
                        // The closed flag makes a second close a no-op. The early return still
                        // reaches the unlock below, so the mutex is released on every path.
                        if (pages.closed) {
                            return@run
                        }
                        pages.closed = true
                        pages.pageCache.evictAll()
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    // Each close runs in its own try and its errors are dropped. A failing
                    // renderer close still lets the descriptor close and the lock release. The
                    // renderer is closed before its descriptor.
                    try {
                        pages.renderer.close()
                    } catch (e: Throwable) {
                    }
                    try {
                        pages.descriptor.close()
                    } catch (e: Throwable) {
                    }
                }
                lock.unlock(null)
    }
}
