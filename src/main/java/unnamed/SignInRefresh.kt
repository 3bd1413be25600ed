package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

class SignInRefresh(
    val owner: ClassRefreshController,
    val forceRefresh: Boolean,
) : suspend (CoroutineScope3, SignIn) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope3,
        signIn: SignIn,
    ) {
        // Scope and sign-in are ignored; only forceRefresh shapes the refresh.
        owner.refresh(forceRefresh)
    }
}
