/*
 * Loads one mail message for a detail view model: writes fetched settings and then the message
 * summary into its UI state, and returns the summary with its body as a CacheState.
 */
package unnamed

import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository

class MailFetchContinuation(
    private val owner: MailDetailViewModel,
) {
    suspend fun fetch(): CacheState {
        val vm = owner
        val uid = vm.uid
        val folder = vm.folder
        val uiState = vm.uiState
        val repo = vm.mailRepository

        val fetched = repo.fetchMailDefault()
        uiState.update { it.copy(settings = fetched) }

        // A missing message ends the fetch with a Protocol error, after the settings were already
        // written.
        val summary = (repo as MailRepository).loadMessage(folder, uid)
            ?: throw MailError.Protocol("message is gone", null)
        uiState.update { it.copy(message = LoadedMessage(summary)) }

        // A protocol error while fetching the body leaves the body empty.
        val body = try {
            repo.getMessageBody(folder, uid)
        } catch (e: MailError.Protocol) {
            null
        }
        // body is null here after a Protocol failure; other exceptions from getMessageBody
        // propagate.
        return CacheState(summary, body)
    }
}
