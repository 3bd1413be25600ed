/*
 * Three suspending extensions on DisposableState each wait for the delay read from
 * ShutdownKeys.DELAY and then call onShutdown if it is set. closeAfterDelay and
 * closeAndStopAfterDelay also release the lock when hasLock is set. They then set isClosed or
 * isStopped and cancel and clear their own job and scope.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun DisposableState.closeAfterDelay() {
    val timeout = readCompositionLocal(ShutdownKeys.DELAY)
    delay(timeout.millis())

    // Run callback
    onShutdown?.invoke()

    // Release resource lock if held
    if (hasLock) {
        val lock = readCompositionLocal(ShutdownKeys.LOCK)
        lock.release(0)
    }

    // Update state
    isClosed = true
    shutdownJob?.cancel()
    shutdownJob = null
    cleanupScope = null
}

internal suspend fun DisposableState.closeAndStopAfterDelay() {
    val timeout = readCompositionLocal(ShutdownKeys.DELAY)
    delay(timeout.millis())

    onShutdown?.invoke()

    if (hasLock) {
        val lock = readCompositionLocal(ShutdownKeys.LOCK)
        lock.release(0)
    }

    isStopped = true
    stopJob?.cancel()
    stopJob = null
    stopScope = null
}

internal suspend fun DisposableState.stopAfterDelay() {
    val timeout = readCompositionLocal(ShutdownKeys.DELAY)
    delay(timeout.millis())

    onShutdown?.invoke()
}
