/*
 * Runs one of two coroutine bodies for a mail detail view model, chosen by a byte: storing a
 * freshly read access token in the UI state, or loading the mail.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Coroutine bodies run for [MailDetailViewModel]; [variant] selects which one. */
class TokenRefreshJob(val owner: MailDetailViewModel, val variant: Byte) {
    suspend fun run() {
        // Only 0 refreshes the token; 1 and every other value load the mail.
        when (variant.toInt()) {
            0 -> refreshAccessToken()
            1 -> owner.loadMail()
            else -> owner.loadMail()
        }
    }

    private suspend fun refreshAccessToken() {
        // The token is read on the owner's dispatcher before the state update.
        val token = withContext(owner.dispatcher) { owner.readAccessToken() }
        owner.uiState.update { it.copy(accessToken = token) }
    }
}
