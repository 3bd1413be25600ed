package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The events a sign-in series' manager (SignOutManager) keeps for its listeners: a kotlinx
 * Channel of Any?.
 */
interface EventBuffer : Channel<Any?>

/** A kotlinx Channel under the name SignOutManager takes; every member hands on to [channel]. */
class EventChannel(private val channel: Channel<Any?>) : EventBuffer, Channel<Any?> by channel

/** Builds the event channels of SignOutManager. */
object EventChannels {
    /**
     * A new channel of [capacity] (Integer.MAX_VALUE = Channel.UNLIMITED) that suspends senders
     * when full. mask and marker are the Kotlin default-argument form of the call: the overflow
     * policy and the undelivered-element handler keep their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(capacity: Int, mask: Int, marker: Any?): EventChannel = EventChannel(Channel(capacity))
}
