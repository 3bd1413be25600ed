/*
 * Checks whether a stored SSO session is still valid. It returns false early if the user is not
 * logged in, sign-in is disabled, or either stored credential is missing. Otherwise it validates
 * with the trimmed, upper-cased username inside SessionCalls.runGuarded, whose
 * TokenRefreshCallback receives the unnormalised username.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.network.SsoLoginClient

class SessionValidator(
    private val isLoggedIn: Function0<Boolean>,
    private val signIn: SignInController,
    private val preferences: Preferences3,
    private val client: SsoLoginClient,
    private val userName: String,
    private val retryCount: Int,
) {

    suspend operator fun invoke(): Boolean {
        if (!isLoggedIn()) return false
        if (!signIn.isEnabled()) return false
        val username: String = preferences.username() ?: return false
        val password: String = preferences.password() ?: return false
        return try {
            val normalizedUsername = StringOps.trim(username).toString().uppercase()
            SessionCalls.runGuarded(
                client.session,
                TokenRefreshCallback(isLoggedIn, retryCount, signIn, preferences, username),
                false,
            ) {
                client.validateSession(userName, normalizedUsername, password)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
