/**
 * Library calls made the way compiled suspend code makes them (the caller's continuation passed
 * last, COROUTINE_SUSPENDED or the result returned), and library helpers under the names the
 * merged suspend lambdas use. Each hands on to the real kotlinx.coroutines / Compose function.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.libext

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** A send channel of any element, as the decompiled callers hold it (AnyFlow & co. are in RawFlows.kt). */
typealias AnySendChannel = SendChannel<Any?>

/** Compose foundation's anchored-drag state and its anchors over any value, as the callers hold them. */
typealias AnyAnchoredDraggableState = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
typealias AnyDraggableAnchors = androidx.compose.foundation.gestures.DraggableAnchors<Any?>

/** MutableInteractionSource.emit(interaction). */
fun MutableInteractionSource.emit(interaction: Interaction, continuation: Continuation<*>): Any? {
    val source = this
    return (suspend { source.emit(interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** SendChannel.send(element), with the continuation first as the merged lambda passes it. */
fun SendChannel<*>.deliver(continuation: Continuation<*>, element: Any?): Any? {
    val channel = this as SendChannel<Any?>
    return (suspend { channel.send(element) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The closed marker a ChannelResult holds when sending failed with [cause]. */
fun ClosedResult(cause: Throwable?): Any = ChannelResult.Closed(cause)

/** A ChannelResult holding [value] (Unit on success, a [ClosedResult] on failure). */
fun SendResult(value: Any?): ChannelResult<Any?> = ChannelResult(value)

/** The suspend block a scope runs: the block itself, run by coroutineScope. */
fun ScopedBlock(block: Function2<*, *, *>, completion: Continuation<*>?, kind: Int): Function2<*, *, *> = block

/** FlowCollector.emitAll(channel); [consume] cancels the channel when the collector is done. */
object FlowEmitters {
    @JvmStatic
    fun emitAll(collector: FlowCollector<*>, channel: ReceiveChannel<*>, consume: Boolean, continuation: Continuation<*>): Any? {
        val sink = collector as FlowCollector<Any?>
        val source = channel as ReceiveChannel<Any?>
        val run: suspend () -> Unit = if (consume) {
            { sink.emitAll(source) }
        } else {
            { sink.emitAll(source.receiveAsFlow()) }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** CoroutineScope.async(context, start, block) with the default-argument mask of compiled calls. */
object AsyncBuilders {
    @JvmStatic
    fun asyncDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Any?,
        )
}

/** Collection<Deferred>.awaitAll(). */
object AwaitHelpers {
    @JvmStatic
    fun awaitAll(deferred: Collection<*>, continuation: Continuation<*>): Any? {
        val all = deferred as Collection<Deferred<Any?>>
        return (suspend { all.awaitAll() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Takes a value whose result the caller drops (an expression statement of compiled code). */
object DroppedValue {
    @JvmStatic
    fun consume(value: Any?) {
    }
}
