package unnamed.libext

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * kotlinx.coroutines channels for Kotlin callers that name them RefreshSignal.create /
 * AppHelpers.wrapAsFlow (imported under those names).
 */
object KtChannels {
    /** A channel of [capacity] elements whose senders suspend while it is full. */
    fun create(capacity: Int): SignalChannel = SignalChannel(Channel(capacity))

    /** The channel's elements as a flow; each element goes to one collector. */
    fun <E> wrapAsFlow(channel: ReceiveChannel<E>): Flow<E> = channel.receiveAsFlow()
}

/**
 * A kotlinx Channel whose receiving side is the channel itself and whose sending side keeps the
 * old name offer (trySend that says whether the element was added) beside send and close.
 */
class SignalChannel(private val channel: Channel<Any?>) : ReceiveChannel<Any?> by channel {
    /** Adds [element] when there is room; false when the channel is full or closed. */
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess

    suspend fun send(element: Any?) = channel.send(element)

    fun close(cause: Throwable? = null): Boolean = channel.close(cause)
}
