/*
 * Runs a step on the view model's dispatcher, waits up to timeoutMillis for the sign-in signal,
 * then clears draftJob and takes one of three ends. A false answer or a sign-in that is not
 * current stops sending. A sign-in still current after a second dispatcher step parses the
 * recipients and launches the send. Otherwise both the sending and signing-in flags are cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.landevia.app.tigerduck.shared.account.SignIn

/** Waits for a pending sign-in, then either reports its outcome or goes on sending the draft. */
suspend fun SignInRetryTask(
    viewModel: MailComposeViewModel,
    timeoutMillis: Long,
    signIn: SignIn,
    draft: MailComposeState,
    account: String,
    signal: SignInSignal,
) {
    withContext(viewModel.dispatcher, SignInRetryAction(viewModel, account, draft, signIn, null, 12))

    // No answer before the timeout counts as signed in.
    val signedIn = withTimeoutOrNull(timeoutMillis, SignInRetryWait(signal, null, 2)) ?: true
    // Cleared right after the wait, so every path below runs with draftJob null.
    viewModel.draftJob = null

    // signInFailed records only a false answer, so a true answer with a stale sign-in stops
    // sending with signInFailed false.
    if (!signedIn || !signIn.isCurrent()) {
        withContext(viewModel.dispatcher, SignInRetryStep(viewModel, account, null, 5))
        viewModel.uiState.update { it.copy(isSending = false, signInFailed = !signedIn) }
        return
    }
    withContext(viewModel.dispatcher, SignInRetryStep(viewModel, account, null, 6))
    // Checked again after the dispatcher step, since that step ran after the first check.
    if (signIn.isCurrent()) {
        viewModel.uiState.update { it.copy(isSigningIn = false) }
        val to = RecipientParser.parse(draft.to.text())
        val cc = RecipientParser.parse(draft.cc.text())
        val bcc = RecipientParser.parse(draft.bcc.text())
        val currentSignIn = viewModel.accountRepository.currentSignIn()
        val retryTask = SendRetryTask(viewModel, null, 7)
        val sendTask = SendMailTask(signIn, viewModel, to, cc, bcc, draft, currentSignIn, null)
        // Launched in viewModelScope, so this function returns without waiting for the send.
        viewModel.viewModelScope.launch(block = ClearRetryTask(viewModel, sendTask, retryTask, null))
        return
    }
    withContext(viewModel.dispatcher, SignInRetryStep(viewModel, account, null, 7))
    // Reached only when the sign-in was current at the first check but not at the second.
    viewModel.uiState.update { it.copy(isSending = false, isSigningIn = false) }
}
