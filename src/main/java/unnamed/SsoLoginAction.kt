/*
 * Runs the SSO login call and reports the outcome to the retry limiter. Acceptance is reported
 * with index, user name and secret before the result is returned, and rejection with its reason
 * before the exception is rethrown. Other errors propagate without a report.
 */
package unnamed

import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.network.SsoLoginSubmitCoroutine

class SsoLoginAction(
    val loginCall: SsoLoginSubmitCoroutine,
    val reporter: CourseStore,
    val index: Int,
    val userName: String,
    val secret: String,
) {
    suspend fun run(): Any? {
        try {
            val result = loginCall.invoke()
            (reporter as PasswordRetryLimiter).onSignInAccepted(index, userName, secret)
            return result
        } catch (e: MoodleWebserviceError.SsoLoginRejected) {
            val reason = e.reason
            (reporter as PasswordRetryLimiter).onSignInRejected(userName, index, secret, reason)
            throw e
        }
    }
}
