/*
 * Hands an account sync task, built from the repository, items and sign-in, to CoroutineLauncher
 * on Moderate.background; the nullable variant does nothing when repository is null.
 */
package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

suspend fun AccountSyncContinuation(
    repository: AccountApiRepository?,
    items: List<Any?>?,
    signIn: SignIn?,
) {
    val repo = repository ?: return
    CoroutineLauncher.runIn(
        Moderate.background,
        MultiStateSuspendLambda(repo, items, signIn, null, 2),
    )
}

suspend fun AccountSyncNonNullContinuation(
    repository: AccountApiRepository,
    items: List<Any?>?,
    signIn: SignIn?,
) {
    CoroutineLauncher.runIn(
        Moderate.background,
        MultiStateSuspendLambda(repository, items, signIn, null, 2),
    )
}
