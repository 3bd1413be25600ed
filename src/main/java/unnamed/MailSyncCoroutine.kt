/*
 * Applies a batched flag update to the viewed message uid in its folder for the current sign-in.
 * It then posts an update to the view model.
 */
package unnamed

import org.landevia.app.tigerduck.mail.MailRepository
import unnamed.SeenUpdate as MailUpdate

internal suspend fun syncMailCoroutine(viewModel: MailDetailViewModel, forceRefresh: Boolean) {
    val repository = viewModel.mailRepository as MailRepository
    repository.setFlagsBatched(
        repository.session.currentSignIn(),
        viewModel.folder,
        null,
        listOf(viewModel.uid),
        forceRefresh,
    )
    // Reached only after setFlagsBatched returns, so a thrown error skips the state update.
    viewModel.updateState(MailUpdate(16, forceRefresh))
}
