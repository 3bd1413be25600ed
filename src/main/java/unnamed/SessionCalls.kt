package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.network.SsoLoginError

/**
 * Runs a call that signs in on the SSO web session with a stored account: when the SSO refuses the
 * credentials (the call gives false) [onRefused] runs; an SSO error (network, held-back password,
 * form not found) gives false unless [rethrow] asks for it to be thrown on.
 */
object SessionCalls {
    suspend fun execute(
        session: SessionStore,
        onRefused: Function0<*>,
        rethrow: Boolean,
        call: suspend () -> Boolean,
    ): Boolean {
        val accepted = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: SsoLoginError) {
            if (rethrow) throw e
            return false
        }
        if (accepted) session.touchSession() else onRefused.invoke()
        return accepted
    }

    /** [execute] with the call written as a block. */
    suspend fun runGuarded(
        session: SessionStore,
        onRefused: Function0<*>,
        rethrow: Boolean,
        call: suspend () -> Boolean,
    ): Boolean = execute(session, onRefused, rethrow, call)
}
