package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/** Process-wide state of the browser's profile cleanup. */
object BrowserCleanupState {
    /** How many risk-profile clears have started and not yet completed. */
    @JvmField
    val pendingClears: MutableStateFlow<Int> = AppSettings.pendingCount
}

/** Waits up to [timeoutMillis] for [deferred]; true when it completed in time. */
suspend fun awaitWithTimeout(timeoutMillis: Long, deferred: Deferred<*>): Boolean =
    withTimeoutOrNull(timeoutMillis) {
        deferred.await()
        true
    } ?: false
