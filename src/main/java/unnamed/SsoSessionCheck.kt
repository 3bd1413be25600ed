package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.landevia.app.tigerduck.network.SsoLoginClient

/**
 * The browser's SSO session check (kind 1 of the merged MultiStepCoroutine, split out): invoked
 * with the URL whose SSO session was missing, it signs the stored school account in to the SSO
 * again, returning to that URL, on [scope], and gives whether that worked. Nothing is tried while
 * the browser's sign-in is off ([isEnabled]), while no school account is signed in, or without a
 * stored user name and password; any failure counts as false.
 */
class SsoSessionCheck(
    private val scope: CoroutineScope,
    private val isEnabled: () -> Boolean,
    private val accounts: SchoolSignInState,
    private val preferences: Preferences3,
    private val client: SsoLoginClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    kind: Byte,
) : suspend (String) -> Any? {
    init {
        require(kind.toInt() == 1) { "SsoSessionCheck is kind 1, not $kind" }
    }

    override suspend fun invoke(url: String): Any? = scope.async { signInAgain(url) }.await()

    private suspend fun signInAgain(url: String): Boolean {
        if (!isEnabled() || !accounts.isSignedIn()) return false
        val username = preferences.username() ?: return false
        val password = preferences.password() ?: return false
        return try {
            // The SSO takes the student id trimmed and in upper case.
            client.loginIfRequired(username.trim().uppercase(), password, url, {}, { isEnabled() && accounts.isSignedIn() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
