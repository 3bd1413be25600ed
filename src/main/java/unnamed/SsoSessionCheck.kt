package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.landevia.app.tigerduck.network.SsoLoginClient

/**
 * The browser's SSO session check (kind 1 of the merged MultiStepCoroutine, split out): invoked
 * with the URL whose SSO session was missing, it runs [SessionValidator] for that URL on [scope]
 * (the stored school account signs in to the SSO again on the way to it) and gives its result.
 * The stored password's retry version is read when the check starts, so a refusal that comes back
 * after a newer sign-in or a sign-out leaves the account alone.
 */
class SsoSessionCheck(
    private val scope: CoroutineScope,
    private val isEnabled: () -> Boolean,
    private val signIn: SignInController,
    private val preferences: Preferences3,
    private val client: SsoLoginClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    kind: Byte,
) : suspend (String) -> Any? {
    init {
        require(kind.toInt() == 1) { "SsoSessionCheck is kind 1, not $kind" }
    }

    override suspend fun invoke(url: String): Any? {
        val version = (signIn.deviceIdProvider as PasswordRetryLimiter).getVersion()
        return scope.async { SessionValidator(isEnabled, signIn, preferences, client, url, version)() }.await()
    }
}
