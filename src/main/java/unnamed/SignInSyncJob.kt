package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Runs sign-in-related synchronization for one account.
 */
class SignInSyncJob(
	private val owner: ClubSubscriptionsSync,
	private val signIn: SignIn
) {
	/**
	 * Requests a sync for the signed-in user.
	 */
	suspend fun requestSync() {
		// Always uses the account given at construction.
		owner.requestSync(signIn)
	}
	
	/**
	 * Runs the owner's sign-in refresh for the signed-in user.
	 */
	suspend fun refreshSignIn() {
		owner.refreshSignIn(signIn)
	}
}
