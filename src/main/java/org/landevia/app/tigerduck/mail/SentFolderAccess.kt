package org.landevia.app.tigerduck.mail

import jakarta.mail.Flags
import jakarta.mail.Message
import unnamed.ApiClient
import unnamed.ImapMailClient

/**
 * The mailbox a sent message's copy is stored in: the repository of the account that sent it, so
 * the copy goes over that account's IMAP session.
 */
class SentFolderAccess(@JvmField val repository: MailRepository)

/**
 * Appends the message of [envelope] to [folder], marked seen, as the copy of a message this account
 * sent; [SendResult.Skipped] when the folder does not exist.
 */
fun ImapMailClient.sendSms(folder: String, envelope: ApiClient): SendResult {
    val message = envelope.message as Message
    closeCurrentFolder()
    val target = store.getFolder(folder)
    if (!target.exists()) return SendResult.Skipped
    message.setFlag(Flags.Flag.SEEN, true)
    target.appendMessages(arrayOf(message))
    return SendResult.Saved
}
