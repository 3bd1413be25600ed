package unnamed

import org.landevia.app.tigerduck.mail.MailRepository

/*
 * The message view's and the compose prefill's access to a message body: the Kotlin names of
 * MailBody's fields, and the repository calls they make through MailFetchDefaults.
 */

/** The plain-text part of the body, null when the message has none. */
val MailBody.plainText: String?
    get() = plain

/** The inline images of the body by Content-ID (no angle brackets). */
val MailBody.inlineParts: Map<String, NamedPayload>
    get() = inlineImages

/** The decoded body of message [uid] in [folder]. */
suspend fun MailFetchDefaults.getMessageBody(folder: String, uid: Long): MailBody =
    (this as MailRepository).getMessageBody(folder, uid)

/** The IMAP status of every folder, by full name, with no guard (as fetchMailDefault does). */
suspend fun MailFetchDefaults.fetchMailDefault(): Map<String, FolderStatus> =
    (this as MailRepository).loadFolderMap { true }
