package unnamed

import org.landevia.app.tigerduck.mail.SendResult

/** A message the SMTP server accepted: its Message-ID and what became of its copy in Sent. */
class SentMail(
    @JvmField val messageId: String?,
    @JvmField val sentCopy: SendResult,
)
