/*
 * Reloads a held draft into the compose screen's state. It marks uiState as loading, records the
 * current sign-in, and passes a HeldSendActionContinuation for pendingMessage to wn2.T. The draft
 * is applied only if that sign-in is still current afterwards. Every uiState change is a
 * compareAndSet retry loop that rebuilds from the latest value, so a concurrent update is never
 * overwritten. Each path that does not apply the draft ends by clearing the loading flag.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException

import org.landevia.app.tigerduck.mail.MailError
import kotlinx.coroutines.CoroutineScope

class SignInRefreshAction(
    val viewModel: ComposeViewModel,
    val pendingMessage: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        while (true) {
            val state = uiState.value as ListenerUpdate
            val current = state
            if (uiState.compareAndSet(
                    state,
                    ListenerUpdate.copyWithDefaults(
                        current, true, null, null, null, false, null, null, null,
                        0, false, null, null, false, false, false, null, null, null, 1047550,
                    )
                )
            ) break
        }
        // Taken before loading, so a sign-in change during the load can be detected afterwards.
        val snapshot = viewModel.accountRepository.currentSignIn()
        val held: Held? = try {
            wn2.T(
                viewModel.dispatcher,
                HeldSendActionContinuation(viewModel, pendingMessage, null, 3),
            ) as Held?
        } catch (e: CancellationException) {
            // On cancellation, a saved pendingDraft goes to wn2.T with mode 4 on the dispatcher
            // combined with mq6.q, and the cancellation is then rethrown.
            val saved = viewModel.pendingDraft
            if (saved != null) {
                wn2.T(
                    viewModel.dispatcher + mq6.q,
                    HeldSendActionContinuation(viewModel, saved, null, 4),
                )
            }
            throw e
        }
        // The signed-in account changed while loading.
        if (held != null && !snapshot.isCurrent()) {
            // The result is dropped and this path falls through to the final loop, which clears
            // loading.
            viewModel.pendingDraft = null
            wn2.T(
                viewModel.dispatcher,
                HeldSendActionContinuation(viewModel, pendingMessage, null, 2),
            )
        }
        if (held != null && snapshot.isCurrent()) {
            val draft = held.draft
            viewModel.draftSubject = draft.subject
            viewModel.draftBody = draft.body
            viewModel.hasChanges = draft.hasChanges
            val list = ArrayList<ReadyAttachment>()
            for (att in held.attachments) {
                // A local file takes precedence over a part of an existing message, and
                // attachments with neither are left out.
                val key: OriginalRef? = when {
                    att.file != null -> FileKeySource(att.file, FileStreamOpener(att.file, 2))
                    att.originalPart != null -> att.originalPart.let { OriginalPartRef(it.messageId, it.partId, it.size) }
                    else -> null
                }
                if (key != null) {
                    list.add(ReadyAttachment(att.id, att.fileName, att.mimeType, att.size, key))
                }
            }
            val toField2 = RecipientField().withRecipients("", draft.toRecipients)
            val ccField2 = RecipientField().withRecipients("", draft.ccRecipients)
            var sendFailed: SendFailed? = null
            while (true) {
                val state = uiState.value as ListenerUpdate
                val current = state
                val bccField2 = RecipientField().withRecipients("", draft.bccRecipients)
                // To, Cc and Bcc all count here; any one of them sets this flag.
                val hasRecipients2 = toField2.recipients().isNotEmpty() || ccField2.recipients().isNotEmpty() ||
                    bccField2.recipients().isNotEmpty()
                // Recomputed on each retry, and an unconfirmed send shows up as a SendUnconfirmed
                // error.
                sendFailed = if (held.unconfirmedSend != null) SendFailed(MailError.SendUnconfirmed(null)) else null
                val updated = ListenerUpdate.copyWithDefaults(
                    current, false, bccField2, toField2, ccField2,
                    hasRecipients2, draft.inReplyTo, draft.references, list, 0, false, null, sendFailed,
                    false, false, false, held.items, null, null, 911104,
                )
                if (uiState.compareAndSet(state, updated)) break
            }
            return
        }
        // Reached when nothing was loaded or the account changed, and only the loading flag is
        // reset here.
        while (true) {
            val state = uiState.value as ListenerUpdate
            val b = uiState.compareAndSet(
                state,
                ListenerUpdate.copyWithDefaults(
                    state, false, null, null, null, false, null, null, null,
                    0, false, null, null, false, false, false, null, null, null, 1048574,
                )
            )
            if (b) break
        }
    }
}
