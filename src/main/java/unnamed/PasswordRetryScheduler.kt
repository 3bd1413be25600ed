/*
 * Waits out a cached expiry time and then calls the retry action until it reports success. State
 * is read through the supplied lambdas on every pass, so changes made between sleeps are seen.
 */
package unnamed

import org.landevia.app.tigerduck.shared.StoredPasswordSchedule
import kotlinx.coroutines.withContext
import unnamed.libext.KtContexts as CoroutineLauncher
import kotlinx.coroutines.NonCancellable as AlwaysActiveJob

internal class PasswordRetryScheduler(
    private val refusals: () -> Number,
    private val cachedExpiryMs: () -> Long?,
    private val nowMsProvider: () -> Long,
    private val retryAction: suspend () -> Boolean,
) {
    // Sleeps until the cached expiry passes, then retries until the action succeeds,
    // backing off by the stored password schedule after each failed attempt.
    suspend fun run() {
        // Zero refusals means there is nothing to wait out.
        if (refusals.invoke().toInt() == 0) {
            return
        }
        val expiry = cachedExpiryMs.invoke() ?: return
        var sleepMs: Long = expiry - nowMsProvider.invoke()
        var attempt = 0
        while (true) {
            // An expiry already in the past yields a negative value, which is clamped to 0.
            CoroutineDelay.delay(if (sleepMs >= 0L) sleepMs else 0L)
            // A cleared expiry stops the loop.
            val current = cachedExpiryMs.invoke() ?: return
            if (current > nowMsProvider.invoke()) {
                sleepMs = current - nowMsProvider.invoke()
            } else {
                // NonCancellable lets an attempt finish even if the caller is cancelled during it.
                val done = CoroutineLauncher.withContext(AlwaysActiveJob) { retryAction() }
                if (done) {
                    return
                }
                // The backoff index is refusals plus attempts; for example, with 2 refusals the
                // first failure asks the schedule for index 3.
                attempt++
                sleepMs = StoredPasswordSchedule.INSTANCE.delayMs(refusals.invoke().toInt() + attempt)
            }
        }
    }
}
