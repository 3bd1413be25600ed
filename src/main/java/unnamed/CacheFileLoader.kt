/*
 * Runs a cached-file download as a suspend call. It first starts a companion coroutine in the
 * caller's scope, built from the cancel flag and pending reference. It then runs the download body
 * on the context zp2.X and waits for it. The companion is cancelled on every exit path.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every constructor value is passed unchanged into the two lambdas that invoke builds.
 */
class CacheFileLoader(private val sizeLimit: Long, private val owner: ComposeContentLambda2, private val source: MoodleRepository, private val sink: Request, private val cacheFile: File, private val cacheKey: String, private val cancelFlag: AtomicBoolean, private val pendingRef: AtomicReference<Any?>, private val forceRefresh: Boolean) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs the companion in the current thread up to its first suspension, before
        // the download starts.
        val watcher = scope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendDispatchLambda(cancelFlag, pendingRef, null, 22) as suspend CoroutineScope.() -> Unit)
        try {
            withContext(zp2.X, FileDownloadLambda(sizeLimit, owner, null, source, sink, cacheFile, cacheKey, cancelFlag, pendingRef, forceRefresh) as suspend CoroutineScope.() -> Any?)
        } catch (e: IOException) {
            // A cancelled caller gets its cancellation instead of the I/O error.
            coroutineContext.ensureActive()
            throw e
        } finally {
            // In finally, the companion also stops when the download fails or is cancelled.
            watcher.cancel()
        }
    }
}
