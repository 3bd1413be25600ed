package unnamed

import kotlinx.coroutines.delay

internal suspend fun Poller.pollNow() {
    poll()
}

/**
 * Waits 250 ms, then calls pollOnce rather than poll.
 */
internal suspend fun Poller.pollAfterDelay() {
    // Short delay before polling
    delay(250L)

    pollOnce()
}
