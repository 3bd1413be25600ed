package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Runs the sign-in request on the repository's dispatcher. A non-null result is
 * shown as a notice in the UI state.
 */
fun AccountViewModel.signInTask(
    username: String,
    remember: Boolean,
    signIn: SignIn,
): suspend () -> Unit = {
    val repository = signInRepository
    val handler = SignInHandler(signIn, 22)
    val result: SignInResult? = withContext(
        repository.dispatcher,
        SignInRequest(repository, username, remember, handler, null)
    )
    if (result != null) {
        // A null result leaves the UI state untouched; otherwise the title and message become the
        // notice and replace any earlier one.
        uiState.update { it.copy(notice = SignInNotice(result.title, result.message)) }
    }
}

/** Hands the captured values to the detail repository and returns its result. */
fun DetailViewModel.submitTask(
    key: String,
    value: String,
    enabled: Boolean,
): suspend () -> Any? = {
    repository.submit(key, value, enabled)
}
