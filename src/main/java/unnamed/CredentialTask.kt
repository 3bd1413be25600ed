package unnamed

import kotlin.coroutines.Continuation
import org.landevia.app.tigerduck.network.SsoLoginClient

/**
 * A stored account's SSO sign-in as a call (kind 18 of the sign-in tasks): signs [username] in
 * with [password] through [client], which keeps to the retry limiter as every sign-in does.
 */
class CredentialTask(
    private val client: SsoLoginClient,
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        check(kind.toInt() == 18) { "CredentialTask has no kind $kind" }
        return client.signIn(username, password)
    }
}
