package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The events a sign-in series' manager (SignOutManager) posts for its listeners: each event goes
 * to every listener collecting [events] (the account effects and the sign-in coordinator both
 * watch the school series).
 */
interface EventBuffer {
    val events: SharedFlow<Any?>

    /** Posts [event], waiting while the buffer is full. */
    suspend fun send(event: Any?)

    /** Posts [event] at once; false when the buffer is full. */
    fun trySend(event: Any?): Boolean
}

/** A kotlinx MutableSharedFlow under the name SignOutManager takes. */
class EventChannel(private val flow: MutableSharedFlow<Any?>) : EventBuffer {
    override val events: SharedFlow<Any?> = flow.asSharedFlow()

    override suspend fun send(event: Any?) = flow.emit(event)

    override fun trySend(event: Any?): Boolean = flow.tryEmit(event)
}

/** Builds the event buffers of SignOutManager. */
object EventChannels {
    /**
     * A new shared flow holding up to [capacity] events for slow listeners beyond those it replays
     * (none). mask and marker are the Kotlin default-argument form of the call: the replay and the
     * overflow policy keep their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(capacity: Int, mask: Int, marker: Any?): EventChannel = EventChannel(MutableSharedFlow(extraBufferCapacity = capacity))
}
