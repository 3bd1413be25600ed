package unnamed

import android.util.Log
import org.landevia.app.tigerduck.auth.`AuthTokenManager$AuthException` as AuthException
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.concurrent.CancellationException

/** Auto sign-in with a stored Moodle token, falling back to a freshly harvested one. */
class SignInCoordinator2(
    val authApi: ApiClientProvider,
    val tokenProvider: Function0<String?>,
    val accountProvider: Function0<String?>,
    val moodleSessionProvider: Function0<String?>,
    val tokenHarvester: suspend (String?) -> String,
    val onSignedIn: Function0<Unit>,
) {

    /**
     * Signs in once the fence is still current. A 401 from the server is
     * reported as `SignInResult.TOKEN_REFUSED`, any other failure as
     * `SignInResult.FAILED`.
     */
    suspend fun autoSignIn(
        account: String,
        password: String,
        fence: SignIn,
    ): SignInResult {
        // A stale fence fails at once, before any request is made.
        if (!fence.isCurrent) return SignInResult.FAILED
        return try {
            authApi.authenticate(account, password, fence, "android")
            // If onSignedIn throws, the general catch below reports FAILED even though
            // authenticate succeeded.
            onSignedIn()
            SignInResult.SIGNED_IN
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as FAILED.
            throw e
        } catch (e: AuthException) {
            Log.w("AuthService", "auto sign-in failed: ${ThrowableMessage.describe(e)}")
            if (e.code == 401) SignInResult.TOKEN_REFUSED else SignInResult.FAILED
        } catch (e: Exception) {
            ListFactory.logWarning(e, "auto sign-in failed: ", "AuthService")
            SignInResult.FAILED
        }
    }

    /**
     * Signs in with the stored Moodle token. When that token is refused, or
     * none is stored, a fresh token is harvested and tried once, provided
     * [accountProvider] yields a value.
     *
     * `NOTHING_TO_SEND` when a sign-in is already running, the fence is
     * stale, there is no token from [tokenProvider], or there is neither a
     * stored token nor an account.
     */
    suspend fun refreshMoodleToken(fence: SignIn): SignInOutcome {
        if (authApi.sessionManager.isSigningIn || !fence.isCurrent) {
            return SignInOutcome.NOTHING_TO_SEND
        }
        val fcmToken = tokenProvider() ?: return SignInOutcome.NOTHING_TO_SEND
        val account = accountProvider()
        val storedMoodleToken = moodleSessionProvider()?.takeIf { it.isNotEmpty() }

        // With no stored token there is nothing to try first, so harvesting needs an account.
        if (storedMoodleToken == null) {
            if (account == null) return SignInOutcome.NOTHING_TO_SEND
        } else {
            // The value from tokenProvider is passed as the account and the Moodle token as the
            // password.
            when (autoSignIn(fcmToken, storedMoodleToken, fence)) {
                SignInResult.SIGNED_IN -> return SignInOutcome.SIGNED_IN
                // A refused token is only retried when there is an account to harvest for.
                SignInResult.TOKEN_REFUSED -> {
                    if (account == null) return SignInOutcome.FAILED
                }
                SignInResult.FAILED -> return SignInOutcome.FAILED
            }
        }

        val fresh = try {
            // The harvester receives the refused stored token, or null when none was stored.
            tokenHarvester(storedMoodleToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ListFactory.logWarning(e, "auto sign-in: Moodle token harvest failed: ", "AuthService")
            return SignInOutcome.FAILED
        }
        // An empty token, or the same token the server just refused, is not sent again.
        if (fresh.isEmpty() || fresh == storedMoodleToken) return SignInOutcome.FAILED
        return when (autoSignIn(fcmToken, fresh, fence)) {
            SignInResult.SIGNED_IN -> SignInOutcome.SIGNED_IN
            else -> SignInOutcome.FAILED
        }
    }
}
