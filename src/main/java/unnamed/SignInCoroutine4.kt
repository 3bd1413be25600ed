/*
 * Signs in with the given credentials on the IO dispatcher, passing the coordinator's current
 * account, which is read before switching dispatchers.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCoroutine4(
    private val repository: DownloadRepository,
    private val coordinator: SignInCoordinator
) {
    suspend operator fun invoke(username: String, password: String, rememberMe: Boolean): Any? {
        val current = coordinator.accountStore.accounts.current
        return withContext(Dispatchers.IO) {
            repository.signIn(rememberMe, username, password, current)
        }
    }
}
