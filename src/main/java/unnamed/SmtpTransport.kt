package unnamed

import jakarta.mail.Session
import jakarta.mail.URLName
import org.eclipse.angus.mail.smtp.SMTPTransport

/**
 * The SMTP transport of one send, over implicit TLS ("smtps") or plain SMTP upgraded with
 * STARTTLS, exposing the server's last reply code.
 */
class SmtpTransport(
    session: Session,
    urlName: URLName,
    protocol: String,
    isSsl: Boolean,
) : SMTPTransport(session, urlName, protocol, isSsl) {
    /** The code of the server's last reply, null before any reply was read. */
    val lastReplyCode: Int?
        get() = lastReturnCode.takeIf { it > 0 }
}
