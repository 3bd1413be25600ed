package org.landevia.app.tigerduck.mail

/**
 * What became of the copy of a sent message that is stored in the Sent folder after the SMTP
 * server accepted it.
 */
sealed class SendResult {
    /** The copy is in the Sent folder. */
    object Saved : SendResult()

    /** No Sent folder is known, so no copy was stored. */
    object Skipped : SendResult()

    /** Storing the copy failed; the message itself was sent. */
    class Failed(@JvmField val error: MailError) : SendResult() {
        override fun toString(): String = "Failed(error=$error)"
    }
}
