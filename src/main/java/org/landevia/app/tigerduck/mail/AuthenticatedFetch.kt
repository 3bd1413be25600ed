package org.landevia.app.tigerduck.mail

import unnamed.MailRequest
import unnamed.MailResult
import unnamed.ProviderAccess

/** Runs one provider request for the signed-in account; an auth failure signs that account out. */
internal suspend inline fun <reified T : MailResult> MailRepository.authenticatedFetch(
    query: MailRequest<T>,
    folder: String,
): T {
    // Read once, so the sign-out below targets the same session the request ran on.
    val currentSession = session
    val account = currentSession.credentialsSnapshot() ?: throw MailError.Protocol("not signed in", null)
    return try {
        folderStore.sendMail(
            creds = account.credentials,
            request = query,
            folderLocalName = folder,
            ProviderAccess(this),
        )
    } catch (error: MailError.AuthFailed) {
        // Keyed to the signIn captured before the request; the error is still rethrown.
        currentSession.signOutIfCurrent(account.signIn)
        throw error
    }
}
