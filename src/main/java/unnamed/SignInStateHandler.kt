/*
 * Forwards a sign-in request for the repository's current account ID, passing the session, which
 * may be null, and the force-refresh flag.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

class SignInStateHandler(
    private val repository: CourseRepository,
) {
    suspend fun handle(forceRefresh: Boolean, session: SignIn?) {
        // All other options keep their defaults.
        repository.signInDispatcher.requestWithOptions(
            repository.accountSource.accountId(),
            session,
            forceRefresh = forceRefresh,
        )
    }
}
