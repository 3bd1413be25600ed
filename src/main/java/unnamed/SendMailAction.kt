/*
 * Builds an outgoing message from the recipient fields, trimmed subject, body and attachments, and
 * sends it through the mail repository, with reply context when replying. The outcome is mapped to
 * a notice that is posted to the state holder. The pending draft is then saved and the sending
 * flag cleared. Sending is refused with an Abandoned error when the sign-in is no longer current.
 */
package unnamed

import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Sends the composed message, posts a notice for the outcome and clears the
 * sending flag of the compose state.
 */
class SendMailAction(
    private val mail: SignIn,
    private val viewModel: ComposeViewModel,
    private val send: RecipientField,
    private val context: RecipientField,
    private val attachments: RecipientField,
    private val includeDrafts: ListenerUpdate,
    private val unopened: SignIn,
) {
    suspend operator fun invoke(attachmentList: List<Any?>) {
        val method = viewModel.composeMode
        val repository = viewModel.mailRepository as MailRepository

        if (!mail.isCurrent()) throw MailError.Abandoned()
        val message = OutgoingMessage(
            repository.currentSender,
            send.addresses,
            context.addresses,
            attachments.addresses,
            includeDrafts.subject.trim().toString(),
            includeDrafts.body,
            attachmentList,
            viewModel.draftSubject,
            viewModel.draftBody,
        )
        // Replies carry the folder and uid of the original message.
        val replyContext = if (viewModel.hasChanges && (method == HttpMethod.REPLY || method == HttpMethod.REPLY_ALL)) {
            Pair(viewModel.folder, viewModel.userId)
        } else {
            null
        }

        // The reply context stays null unless the compose mode is a reply with changes.
        val sendResult = repository.sendMessage(message, replyContext)
        // Only a failure whose error is AuthFailed clears the account's auth error for this
        // sign-in.
        if (sendResult is FailedResult5 && sendResult.error is MailError.AuthFailed) {
            viewModel.accountRepository.clearAuthError(unopened)
        }
        // Drafts with changes are marked dirty whatever the send outcome was.
        if (viewModel.hasChanges && method == HttpMethod.DRAFT) {
            viewModel.markDraftDirty()
        }

        // Sent and saved results post no notice; for example, a FailedResult5 yields a
        // FailureNotice carrying its error.
        val terminal = when (sendResult) {
            SentResult, SavedResult -> null
            RetryLaterResult -> RetryLaterNotice
            is FailedResult5 -> FailureNotice(sendResult.error)
            CancelledResult -> CancelledNotice
            else -> null
        }
        if (terminal != null) {
            val holder = viewModel.stateHolder
            val target = viewModel.noticeTarget
            // Muted accounts keep the current notice state.
            holder.state.update { current ->
                if (!holder.settings.mutedSignIns.contains(unopened)) {
                    NoticeState(NoticeEvent(terminal, target))
                } else {
                    current
                }
            }
        }
        viewModel.savePendingDraft()

        // Done last, after the notice and the draft save.
        viewModel.uiState.update { it.copy(sending = false) }
    }
}
