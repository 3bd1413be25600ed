package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Runs work that needs the stored school account signed in: checks that an account with a stored
 * password is signed in, confirms its school session with a request that needs it, and restores
 * the backend session of the current sign-in when that is no longer usable. The controller calls
 * it under its sign-in mutex, so it never overlaps a sign-in.
 */
class SignInWorkflowCoordinator(
    private val isSignedIn: () -> Boolean,
    private val username: () -> String?,
    private val password: () -> String?,
    private val checkSession: suspend () -> Any?,
    private val restoreSession: suspend (SignIn) -> Boolean,
    private val currentSignIn: () -> SignIn,
) {
    /**
     * True when the stored account is signed in and its sessions are usable. A failing session
     * check throws to the caller; a backend session that cannot be restored gives false.
     */
    suspend fun ensureSignedIn(): Boolean {
        if (!isSignedIn() || username() == null || password() == null) return false
        checkSession()
        return restoreSession(currentSignIn())
    }

    /**
     * Runs [action] once [ensureSignedIn] holds, unless [stillCurrent] says a newer sign-in or a
     * reset overtook the caller meanwhile. True when the action ran.
     */
    suspend fun runSignedIn(action: Function0<*>, stillCurrent: () -> Boolean): Boolean {
        if (!ensureSignedIn() || !stillCurrent()) return false
        action.invoke()
        return true
    }
}
