package unnamed

import jakarta.mail.Session
import jakarta.mail.URLName
import java.util.Properties
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailErrors
import org.landevia.app.tigerduck.mail.SendResult
import org.landevia.app.tigerduck.mail.SentFolderAccess
import org.landevia.app.tigerduck.mail.sendSms

/**
 * SMTP `MailSender` backed by Jakarta Mail. After the mail has been sent, an
 * SMS is delivered when a target is given; an SMS failure is returned as a
 * result rather than thrown.
 */
class SmtpMailSender(
    private val settings: MailMessageBuilder,
    private val provider: SslConfig,
) {
    // Pause applied before the SMS delivery.
    private val charset: suspend (Long) -> Unit = { delay(it) }

    /**
     * Waits 3 seconds before the SMS. Cancellation is rethrown so the coroutine still cancels; any
     * other exception becomes a Failed result.
     */
    suspend fun deliverWithDelay(envelope: ApiClient, smsTarget: String, account: SentFolderAccess): SendResult {
        return try {
            charset(3000L)
            account.repository.runSms { client -> client.sendSms(smsTarget, envelope) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SendResult.Failed(MailErrors.from(e))
        }
    }

    suspend fun sendMail(
        credentials: MailCredentials,
        request: MailRequest,
        smsTarget: String?,
        account: SentFolderAccess,
    ): SentMail {
        val envelope = settings.buildMessage(request)
        // Throws ClassCastException if provider is not a DefaultSslConfig.
        val factory = provider as DefaultSslConfig
        val server = MailServers.smtp
        com.google.crypto.tink.shaded.protobuf.n.I()
        // Implicit TLS uses the "mail.smtps." property prefix and the smtps protocol; otherwise
        // "mail.smtp." and smtp.
        val prefix = "mail." + (if (server.security == TransportSecurity.IMPLICIT_TLS) "smtps" else "smtp")
        val props = Properties().apply {
            put("$prefix.host", server.host)
            put("$prefix.port", server.port.toString())
            put("$prefix.auth", "true")
            // Timeouts are in milliseconds and set as strings: 15 s to connect, 60 s for each read
            // and write.
            put("$prefix.connectiontimeout", "15000")
            put("$prefix.timeout", "60000")
            put("$prefix.writetimeout", "60000")
        }
        com.google.crypto.tink.shaded.protobuf.n.R(props, prefix, server, factory.socketFactory)
        val sendMail = Session.getInstance(props)
        val dispatcher = if (server.security == TransportSecurity.IMPLICIT_TLS) "smtps" else "smtp"
        val smtpMultimap = SmtpTransport(
            sendMail,
            URLName(dispatcher, null, -1, null, null, null),
            dispatcher,
            server.security == TransportSecurity.IMPLICIT_TLS,
        )
        // No reply code counts as -1, so it and any code outside 100..599 mean no valid reply.
        fun hasFormat() = (smtpMultimap.lastReplyCode ?: -1) in 100..599

        // Without a valid reply code the server may have taken the message anyway.
        fun sendWithQos(t: Exception): MailError = if (smtpMultimap.isConnected && !hasFormat()) {
            MailError.SendUnconfirmed(t)
        } else {
            MailErrors.from(t)
        }
        try {
            smtpMultimap.connect(server.host, server.port.toInt(), credentials.normalizedStudentId(), credentials.password)
            smtpMultimap.sendMessage(envelope.message, envelope.recipients.toTypedArray())
        } catch (e: Exception) {
            // Every failure leaves as a MailError; the finally block still closes the transport.
            throw sendWithQos(e)
        } finally {
            try {
                smtpMultimap.close()
            } catch (_: Throwable) {
                // close is best-effort on an already-broken transport;
                // it must not mask the real send outcome or error.
            }
        }
        // The SMS is tried only after the message was sent without an exception.
        val smsResult = if (smsTarget == null) {
            SendResult.Skipped
        } else {
            deliverWithDelay(envelope, smsTarget, account)
        }
        return SentMail(envelope.messageId, smsResult)
    }
}
