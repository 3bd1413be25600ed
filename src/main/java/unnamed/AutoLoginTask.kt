/*
 * Fetches the autologin key when the tag is 0, and otherwise checks the private token. Fetch
 * failures other than cancellation are logged and count as no key or false. A key is returned only
 * if its token is non-empty and the session is logged in with this sign-in; the sync time is then
 * recorded. When no private token is granted, the sign-in is kept as pending. Shared session
 * fields are only changed while holding session.lock.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.shared.account.SignIn

// tag 0 loads the autologin key, other tags check the private token
class AutoLoginTask(
    private val session: MoodleSession,
    private val signIn: SignIn,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (tag.toInt()) {
            0 -> loadServiceKey()
            else -> registerPendingKey()
        }

    private suspend fun loadServiceKey(): Any? =
        try {
            val key =
                try {
                    session.tokenFetcher()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that the generic catch below cannot swallow
                    // coroutine cancellation.
                    throw e
                } catch (e: Exception) {
                    Log.w("MoodleAutologin", "autologin key unavailable: " + Errors.describe(e))
                    null
                }
            if (key == null || key.token.isEmpty() || !session.isLoggedIn(signIn)) {
                null
            } else {
                synchronized(session.lock) {
                    session.lastSyncTime = session.clock()
                }
                key
            }
        } finally {
            // Runs on every exit, including null results, failures and cancellation, so the
            // requested flag is always cleared.
            synchronized(session.lock) {
                session.tokenRequested = false
            }
        }

    // Remembers the sign-in when no private token is available yet
    private suspend fun registerPendingKey(): Boolean {
        val granted =
            try {
                session.privateTokenFetcher() as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("MoodleAutologin", "private token unavailable: " + Errors.describe(e))
                // A failed check returns false at once and skips storing the pending sign-in.
                return false
            }
        if (granted) {
            return granted
        }
        synchronized(session.lock) {
            session.pendingSignIn = signIn
        }
        return granted
    }
}
