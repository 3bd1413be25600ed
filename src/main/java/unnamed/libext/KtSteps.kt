/**
 * Kotlin stdlib and kotlinx.coroutines functions under the holder names a merged suspend lambda
 * calls them by (Deferreds.x, ScopeFunctions.x, Timeouts.x, FrameUtils.x, Ranges.x, SetOperations.x,
 * TextOps.x, ChannelOps.x, BackgroundDispatchers.x, ScopeLaunch.x, AwaitTools.x, ListTools.x,
 * ErrorText.x, Diagnostics.x / CameraLog.x, StreamClosing.x: each imported under that name). Suspend calls
 * take the caller's continuation last and return COROUTINE_SUSPENDED or the result, as compiled
 * code calls them; each hands on to the real function.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.libext

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

object KtSteps {
    /** Dispatchers.IO. */
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    /** CompletableDeferred(). */
    @JvmStatic
    fun completable(): CompletableDeferred<Any?> = CompletableDeferred()

    /** coroutineScope(block); the block is a compiled suspend lambda of (scope, continuation). */
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (suspend { KtScopes.runScoped(block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** CoroutineScope.cancel(cause). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** FlowCollector.emitAll(channel), consuming the channel when [consume] is set. */
    @JvmStatic
    fun emitAll(collector: FlowCollector<*>, channel: ReceiveChannel<*>, consume: Boolean, continuation: Continuation<*>): Any? =
        FlowEmitters.emitAll(collector, channel, consume, continuation)

    /** withTimeout(timeMillis, block); the block is a compiled suspend lambda of (scope, continuation). */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val body = block as Function2<Any?, Any?, Any?>
        return (suspend {
            withTimeout(timeMillis) {
                suspendCoroutineUninterceptedOrReturn<Any?> { inner -> body.invoke(this, inner) }
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Continuation.intercepted(). */
    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()

    /** Closeable.closeFinally(cause), as `use` ends. */
    @JvmStatic
    fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    /** from until to. */
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to

    /** Iterable.union(other). */
    @JvmStatic
    fun union(first: Iterable<*>, second: Iterable<*>): Set<Any?> = (first as Iterable<Any?>) union (second as Iterable<Any?>)

    /** CharSequence.contains(other, ignoreCase). */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** ReceiveChannel.cancelConsumed(cause): what consume does when its block ends. */
    @JvmStatic
    fun cancelAfter(channel: ReceiveChannel<*>, cause: Throwable?) = channel.cancelConsumed(cause)

    /** Closeable.closeFinally(cause), under the other name some callers use. */
    @JvmStatic
    fun closeAfter(closeable: java.io.Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    /** CoroutineScope.async(context, start, block) with the default-argument mask of compiled calls. */
    @JvmStatic
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        AsyncBuilders.asyncDefault(scope, context, start, block, mask)

    /** Collection<Deferred>.awaitAll(). */
    @JvmStatic
    suspend fun awaitEach(deferred: Collection<*>): List<Any?> = (deferred as Collection<Deferred<Any?>>).awaitAll()

    /** Iterable<Iterable>.flatten(). */
    @JvmStatic
    fun flattenAll(lists: Iterable<*>): List<Any?> = (lists as Iterable<Iterable<Any?>>).flatten()

    /** Collection.plus(element). */
    @JvmStatic
    fun plusElement(list: Collection<*>, element: Any?): List<Any?> = (list as Collection<Any?>) + element

    /** The class-and-message text of a logged failure (Throwable.describe). */
    @JvmStatic
    fun describe(error: Throwable): String = error.describe()

    /** Log.isLoggable(tag, level), with the level first as the callers pass it. */
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)

    /** CoroutineContext.job. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job
}
