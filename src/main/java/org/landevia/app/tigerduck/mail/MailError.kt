package org.landevia.app.tigerduck.mail

/**
 * Every failure of the school-mail layer (IMAP, SMTP, local mail store) as one sealed type, so
 * callers pick the message and the retry policy by kind. Unchecked, as Kotlin code throws it
 * without declaring it: Java callers may catch or declare it without being made to.
 */
sealed class MailError(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

    /** The server answered something the client could not use (or a message is gone). */
    class Protocol(message: String?, cause: Throwable?) : MailError(message, cause)

    /** The server rejected the account's credentials. */
    class AuthFailed(message: String?, cause: Throwable?) : MailError(message, cause)

    /** The folder's UIDVALIDITY changed, so the UIDs held by the caller no longer apply. */
    class FolderChanged : MailError("folder UIDVALIDITY changed", null)

    /** The work was dropped because the account or session it belonged to is no longer current. */
    class Abandoned : MailError("mail work abandoned: the session is no longer current", null)

    /** A message or attachment is larger than the [limit] allowed ([size] bytes). */
    class TooLarge(val size: Long, val limit: Long) : MailError("size $size exceeds the limit of $limit bytes", null)

    /** The connection broke after the message was handed to SMTP, so it may have been sent. */
    class SendUnconfirmed(cause: Throwable?) : MailError("the server did not confirm the send", cause)

    /** The server could not be reached, or the connection dropped. */
    class Network(message: String?, cause: Throwable?) : MailError(message, cause)

    /** The server asked to come back later (too many connections, unavailable, throttled). */
    class ServerBusy(message: String?, cause: Throwable?) : MailError(message, cause)

    /** Demo accounts never open a mail connection. */
    class DemoMode(message: String?, cause: Throwable?) : MailError(message, cause)

    /** The server's certificate was not trusted (or did not match its pin or name). */
    class Certificate(message: String?, cause: Throwable?) : MailError(message, cause)

    /** The server refused the search (unsupported criteria or charset). */
    class SearchUnsupported(message: String?, cause: Throwable?) : MailError(message, cause)

    companion object {
        @JvmField
        val stable: Int = 0

        @JvmField
        val stableFlags: Int = 0
    }
}
