package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

// A separate sync entry point from the enclosing class: it runs the sign-in sync task for one
// index and name of the sign-in screen.
class SignInScreenSync(val screenModel: SignInScreenModel, val signIn: SignIn) : suspend (Int, String) -> Unit {

  override suspend fun invoke(index: Int, name: String) {
    val repository = screenModel.repository
    val callback = SyncCallback(27.toByte())
    val client = repository.signInClient
    val fallbackContext = defaultContext
    // Runs the sync task on backgroundContext with the client, name, sign-in, index and callback.
    switchContext(backgroundContext, SignInSyncTask(client, name, signIn, index, null, callback, null))
  }
}
