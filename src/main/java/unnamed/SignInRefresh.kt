/*
 * Ignores the scope and sign-in it is invoked with and asks owner to refresh, passing the
 * forceRefresh flag given at construction.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope

class SignInRefresh(
    val owner: ClassRefreshController,
    val forceRefresh: Boolean,
) : suspend (CoroutineScope, SignIn) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        signIn: SignIn,
    ) {
        owner.refresh(forceRefresh)
    }
}
