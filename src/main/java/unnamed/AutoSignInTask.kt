package unnamed

/**
 * Suspend steps that [AccountRepository] runs around signing in.
 */
internal class AutoSignInTask(private val client: AccountRepository) {

    /** Looks up [userName] through the network service and returns its result. */
    suspend fun lookUp(userName: String) = client.networkService.fetch(userName)

    /** Registers after an automatic sign-in; a failure is only logged. */
    suspend fun registerAfterSignIn() {
        // runCatching also catches cancellation, so a cancelled registration is logged and not
        // rethrown.
        runCatching { client.registration.register() }
            .exceptionOrNull()
            ?.let { error -> Logger.logError("registration after auto sign-in failed: ", "AuthService", error) }
    }

    /**
     * Starts a new sign-in attempt for the current account and runs it with [block].
     * The attempt is installed and the finished flag reset under the session lock.
     */
    suspend fun signInCurrent(block: suspend (Any?) -> Any?): Any? {
        val session = client.sessionManager
        val attempt = SignInAttempt()
        // Installing the attempt, resetting finished and reading the account under one lock keeps
        // the three consistent for other lock holders.
        val current = synchronized(session.lock) {
            session.activeAttempt = attempt
            session.finished.value = false
            session.accounts.state.current
        }
        // Sign-in runs outside the lock, so the suspending block never holds it.
        return session.signIn(attempt, current, null, block)
    }
}
