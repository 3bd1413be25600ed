package org.landevia.app.tigerduck.mail

import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.CredentialsSnapshot
import unnamed.MailMessage

/**
 * Fetches one message on the shared IMAP session for [account], guarded by the captured [signIn].
 */
internal suspend fun MailRepository.fetchCoroutine(
    account: CredentialsSnapshot,
    uid: Long?,
    mailbox: String,
    lineageMessageIds: List<String>,
    signIn: SignIn,
): MailMessage? =
    runSession(
        credentials = account,
        guard = { signIn.isCurrent() },
        block = { client ->
            folderStore.fetchMessage(client, uid = uid, mailbox = mailbox, lineageMessageIds = lineageMessageIds, signIn = signIn)
        },
    )
