package unnamed

import org.landevia.app.tigerduck.shared.LibraryService

/**
 * Retries the library sign-in with the stored library password on the stored-password schedule
 * after the library refused it.
 */
class LibraryPasswordRetry(
    private val service: LibraryService,
    private val credentials: DatabaseHelper,
) {
    /** Runs until the retry succeeds or nothing is left to retry. */
    suspend fun run() {
        PasswordRetryScheduler(
            { credentials.getLibraryPasswordRefusals() },
            { service.storedPasswordRetryAt() },
            { System.currentTimeMillis() },
            { service.retryStoredPassword() },
        ).run()
    }
}
