package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's message effect (kind 18, SettingsLink.MessageEffect's, keyed on the
 * message): a school sign-in error ([message], the view model's landeviaSignInError) is shown in
 * the snackbar, and once it has been shown it is cleared, so it shows once.
 */
class SignInErrorSnackbarEffect(
    private val snackbarState: SnackbarHostState,
    private val viewModel: CourseSyncViewModel,
    private val message: State<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, kotlin.Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): kotlin.Any? {
        val body: suspend () -> Unit = { show() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun show() {
        val text = message.value as String? ?: return
        snackbarState.showSnackbar(text)
        viewModel.clearLandeviaSignInError()
    }
}
