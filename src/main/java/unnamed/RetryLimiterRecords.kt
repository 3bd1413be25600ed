package unnamed

/*
 * The stored-password retry limiter's records under the names the sign-in actions use: an accepted
 * sign-in clears the refusals counted since [version]; a refusal is counted with its reason.
 */

fun PasswordRetryLimiter.clearIfMatches(version: Int, username: String, password: String) =
    onSignInAccepted(version, username, password)

fun PasswordRetryLimiter.recordRefusal(username: String, version: Int, password: String, reason: String?) =
    onSignInRejected(username, version, password, reason)
