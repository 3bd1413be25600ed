@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * kotlinx.coroutines' channel iterator (ReceiveChannel.iterator()) under the name its callers use.
 * hasNext is called the way compiled code calls it: with the caller's continuation, returning
 * COROUTINE_SUSPENDED or the Boolean.
 */
class ChannelCursor(channel: ReceiveChannel<*>) {
    private val iterator: ChannelIterator<Any?> = (channel as ReceiveChannel<Any?>).iterator()

    fun hasNext(continuation: Continuation<*>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    fun next(): Any? = iterator.next()
}
