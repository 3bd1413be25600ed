package unnamed

import org.landevia.app.tigerduck.network.SsoLoginClient

/**
 * A stored account's sign-in on the SSO web session, as a two-argument suspend lambda (the
 * credentials, and what runs when the SSO refuses them); its result is the sign-in's.
 */
class SsoSessionSignIn(private val captured: Any?) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(primaryArg: Any?, secondaryArg: Any?): Any? = run {
            val credentials = primaryArg as Credentials
            val onFailure = secondaryArg as Function0<*>
            val loginClient = captured as SsoLoginClient
            SessionCalls.execute(
                loginClient.session,
                onFailure,
                false,
                CredentialTask(loginClient, credentials.username, credentials.password, null, 18.toByte()),
            )
    }
}
