package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The notification settings push requests (each a generation of NotificationSyncManager) that
 * NotificationSettingsPusher drains: a conflated channel, so only the latest request waiting
 * counts. [tryEmit] is the name the settings pages and the sign-in queue a request by.
 */
class SyncRequestQueue private constructor(private val channel: Channel<Long>) : Channel<Long> by channel {
    constructor() : this(Channel(Channel.CONFLATED))

    /** Queues [generation], replacing a request still waiting; false once the queue is closed. */
    fun tryEmit(generation: Long): Boolean = channel.trySend(generation).isSuccess
}
