package unnamed

import org.landevia.app.tigerduck.shared.StoredPasswordSchedule

/**
 * Retries the school sign-in with the stored password once the stored-password schedule allows
 * it again after a refusal, and keeps retrying on that schedule until it goes through.
 */
class StoredPasswordRetry(
    private val limiter: PasswordRetryLimiter,
    private val controller: StoredPasswordSignIn,
) {
    private fun now(): Long = (limiter.clock.invoke() as Number).toLong()

    private fun refusals(): Int = (limiter.refusals.value as Number).toInt()

    /** When the stored password may be tried again, null when nothing waits. */
    fun retryAt(): Long? = synchronized(limiter.lock) {
        StoredPasswordSchedule.INSTANCE.retryAt(refusals(), limiter.refusedAt, now())
    }

    /** Runs until the retry succeeds or nothing is left to retry. */
    suspend fun run() {
        PasswordRetryScheduler({ refusals() }, { retryAt() }, { now() }, { controller.retryStoredPassword() }).run()
    }
}
