/*
 * Runs a collection pass for a view-bound scope. It wraps the scheduler and this collector in
 * tasks, hands them with the pending reference to one coroutine block, and calls
 * ThreadYield.finish once that block returns.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.KtScopes as CoroutineUtils

/**
 * Coroutine scope tied to a view; its context is the one of [scope].
 */
class FrameCollector(
    val view: View,
    val service: HostService,
    val scope: CoroutineScope,
) : CoroutineScope {
    val pending = AtomicReference<Any?>(null)

    override val coroutineContext get() = scope.coroutineContext

    suspend fun collect(df: Scheduler) {
        val async = ScopeTask(df, this, 7)
        val shutdownSelector = ResumableBlock(this, null, 5)
        CoroutineUtils.runInCoroutine(SessionRefresh(async, pending, shutdownSelector, null, 12))
        ThreadYield.finish()
    }
}
