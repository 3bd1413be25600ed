package org.landevia.app.tigerduck.mail

import unnamed.CredentialsSnapshot
import unnamed.ImapMailClient

/**
 * Run [block] on the shared IMAP connection under [MailSession]'s lock. If [guard] returns
 * `false` once the lock is held, [block] is not run and [MailError.Abandoned] is thrown.
 */
internal suspend fun <T> MailRepository.runSession(
    credentials: CredentialsSnapshot? = null,
    guard: () -> Boolean = { true },
    block: (ImapMailClient) -> T,
    ): T {
    // Checked before anything else, so demo mode never reaches a connection.
    if (session.signInSession.isDemo()) {
        throw MailError.DemoMode("demo mode never opens sockets", null)
    }
    requireSignedIn()
    // Explicit credentials win over the live snapshot, so a caller keeps the account it captured.
    val account = credentials ?: session.credentialsSnapshot()
        ?: throw MailError.Protocol("not signed in", null)
    return cache.runOnFolder(
        credentials = account.credentials,
        guard = guard,
        onAuthFailed = { session.signOutIfCurrent(account.signIn) },
        block = block,
    )
}
