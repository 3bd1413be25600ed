package unnamed

import android.util.Log
import org.landevia.app.tigerduck.auth.`AuthTokenManager$AuthException` as AuthException
import org.landevia.app.tigerduck.network.SsoLoginError
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.concurrent.CancellationException

/**
 * Signs the stored school account in to the app's backend again when its session is gone or
 * refused (the backend's login handler, see ApiClientProvider.signInHandler). When the backend
 * refuses the stored password, the school's sign-on decides: a password it refuses too is no
 * longer valid, and the account is marked signed out.
 */
class SessionSignInHandler(
    private val auth: ApiClientProvider,
    private val isDemo: () -> Boolean,
    private val username: () -> String?,
    private val password: () -> String?,
    private val schoolSignIn: suspend (String, String) -> Boolean,
    private val markSignedOut: () -> Boolean,
) {
    suspend fun signIn(signIn: SignIn): LoginOutcome {
        // Demo mode has no backend account; no stored password means nothing to sign in with.
        if (isDemo() || !signIn.isCurrent()) return LoginOutcome.NOT_ATTEMPTED
        val studentId = username() ?: return LoginOutcome.NOT_ATTEMPTED
        val secret = password() ?: return LoginOutcome.NOT_ATTEMPTED
        return try {
            auth.authenticate(studentId, secret, signIn, "session")
            LoginOutcome.SIGNED_IN
        } catch (e: CancellationException) {
            throw e
        } catch (e: AuthException) {
            Log.w("SessionSignIn", "backend sign-in refused: code ${e.code}")
            if (e.code == 401 && signIn.isCurrent() && !schoolAccepts(studentId, secret)) {
                markSignedOut()
            }
            LoginOutcome.FAILED
        } catch (e: Exception) {
            Log.w("SessionSignIn", "backend sign-in failed: " + NetworkErrors.describe(e))
            LoginOutcome.FAILED
        }
    }

    /** False only when the school's sign-on refuses the password; an unreachable sign-on says nothing. */
    private suspend fun schoolAccepts(studentId: String, secret: String): Boolean =
        try {
            schoolSignIn(studentId, secret)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SsoLoginError.LoginFailed) {
            false
        } catch (e: Exception) {
            true
        }
}
