package unnamed

import android.webkit.CookieManager
import android.webkit.WebStorage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * How a clear of the browser's web storage ended: [completed] is false while clears of risk
 * profiles started earlier are still running, so the cleanup as a whole is not done yet.
 */
data class BrowserDataCleanupState(val completed: Boolean)

/**
 * Removes every cookie of the app's WebViews and writes the removal to storage; suspends until
 * the cookie manager reports it done. Must run on the main thread (a Looper thread).
 */
suspend fun WebDataStore.clearAllCookies(): Boolean {
    val manager = CookieManager.getInstance()
    val removed = suspendCancellableCoroutine { continuation ->
        manager.removeAllCookies { anyRemoved -> continuation.resume(anyRemoved == true) }
    }
    manager.flush()
    return removed
}

/** Deletes all web storage (local storage, databases, app caches) of the app's WebViews. */
fun WebDataStore.clearAllStorage(): BrowserDataCleanupState {
    WebStorage.getInstance().deleteAllData()
    return BrowserDataCleanupState(completed = BrowserCleanupState.pendingClears.value == 0)
}
