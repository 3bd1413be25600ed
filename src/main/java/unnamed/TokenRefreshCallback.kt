package unnamed

import unnamed.PasswordRetryLimiter as RetryLimiter

/**
 * What follows the SSO's refusal of the stored password during a session check: a password the
 * SSO refuses is no longer valid, so the account is marked signed out, unless the check is stale
 * (signed out meanwhile, a newer sign-in since [startedVersion] of the retry limiter, or another
 * account stored than [username]).
 */
class TokenRefreshCallback(
    private val isLoggedIn: Function0<Boolean>,
    private val startedVersion: Int,
    private val signIn: SignInController,
    private val preferences: Preferences3,
    private val username: String,
) : () -> Unit {
    override fun invoke() {
        if (!isLoggedIn()) return
        if ((signIn.deviceIdProvider as RetryLimiter).getVersion() != startedVersion) return
        if (preferences.username() != username) return
        signIn.signInInternal(false)
    }
}
