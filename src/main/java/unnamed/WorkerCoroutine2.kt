/*
 * Runs as a suspend function on a scope: kind 0 throws IllegalStateException, and any other kind
 * returns the result of calling c on worker.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.c

class WorkerCoroutine2(
    val worker: CoroutineWorker,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind.toInt()) {
            0 -> error("Not implemented")

            else -> worker.c()
        }
}
