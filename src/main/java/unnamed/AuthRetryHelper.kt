package unnamed

import kotlinx.coroutines.delay
import org.landevia.app.tigerduck.shared.StoredPasswordSchedule
import java.util.concurrent.CancellationException

/**
 * Retries a sign-in post that failed in a retryable way, on the stored-password quick schedule,
 * as long as the password limiter does not hold the stored password back and no other sign-in
 * replaced the credentials meanwhile.
 */
object AuthRetryHelper {
    /**
     * Runs [attempt] (a suspending body that returns whether it signed in) and retries it after
     * a retryable failure. When the retries are used up, or the limiter holds the password back,
     * the last failure is rethrown, wrapped by [makeError] when it carried no message.
     */
    @JvmStatic
    suspend fun runWithRetry(
        retryState: Any?,
        startedVersion: Int,
        username: String?,
        password: String?,
        isRetryable: (Throwable) -> Boolean,
        makeError: (String?) -> Throwable,
        attempt: Any,
    ): Boolean {
        @Suppress("UNCHECKED_CAST")
        val body = attempt as suspend () -> Boolean
        val limiter = retryState as? PasswordRetryLimiter
        var tries = 0
        while (true) {
            try {
                return body()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (!isRetryable(e)) throw e
                tries++
                val replaced = limiter != null && limiter.currentVersion() != startedVersion
                val heldBack = limiter != null && limiter.isCoolingDown()
                if (tries > StoredPasswordSchedule.INSTANCE.quickRetries || replaced || heldBack ||
                    username == null || password == null
                ) {
                    throw if (e.message == null) makeError(null) else e
                }
                delay(StoredPasswordSchedule.INSTANCE.delayMs(tries))
            }
        }
    }
}
