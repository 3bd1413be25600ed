package org.landevia.app.tigerduck.mail

import jakarta.mail.AuthenticationFailedException
import jakarta.mail.FolderClosedException
import jakarta.mail.FolderNotFoundException
import jakarta.mail.MessagingException
import jakarta.mail.SendFailedException
import jakarta.mail.StoreClosedException
import jakarta.mail.search.SearchException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import org.eclipse.angus.mail.iap.CommandFailedException
import org.eclipse.angus.mail.iap.ConnectionException
import org.eclipse.angus.mail.smtp.SMTPAddressFailedException
import org.eclipse.angus.mail.smtp.SMTPSendFailedException
import org.eclipse.angus.mail.util.MailConnectException

/** Maps any exception thrown by Jakarta Mail, the socket layer or the mail code to a [MailError]. */
fun Throwable.toMailError(): MailError {
    if (this is MailError) return this
    val chain = generateSequence(this) { it.cause.takeIf { c -> c !== it } }.take(16).toList()
    // A MailError raised below a Jakarta wrapper keeps its kind.
    chain.firstOrNull { it is MailError }?.let { return it as MailError }
    val text = chain.mapNotNull { it.message }.joinToString(" | ")
    val upper = text.uppercase()

    if (chain.any { it is SSLPeerUnverifiedException || it is CertificateException || it is CertPathValidatorException } ||
        (chain.any { it is SSLHandshakeException } && upper.contains("CERT"))
    ) {
        return MailError.Certificate(message, this)
    }
    if (chain.any { it is AuthenticationFailedException } || upper.contains("[AUTHENTICATIONFAILED]") ||
        upper.contains("AUTHENTICATE FAILED") || upper.contains("LOGIN FAILED") || upper.contains("INVALID CREDENTIALS")
    ) {
        return MailError.AuthFailed(message, this)
    }
    // IMAP response codes and SMTP 421/45x replies that ask the client to come back later.
    val smtpCode = chain.firstNotNullOfOrNull {
        when (it) {
            is SMTPSendFailedException -> it.returnCode
            is SMTPAddressFailedException -> it.returnCode
            else -> null
        }
    }
    if (upper.contains("[UNAVAILABLE]") || upper.contains("[INUSE]") || upper.contains("[LIMIT]") ||
        upper.contains("TOO MANY") || upper.contains("SERVER BUSY") || upper.contains("TRY AGAIN LATER") ||
        smtpCode == 421 || smtpCode == 450 || smtpCode == 451 || smtpCode == 452
    ) {
        return MailError.ServerBusy(message, this)
    }
    if (smtpCode == 552 || upper.contains("[TOOBIG]") || upper.contains("MESSAGE SIZE EXCEEDS") || upper.contains("TOO LARGE")) {
        return MailError.TooLarge(-1L, -1L)
    }
    if (chain.any { it is SearchException } || upper.contains("[BADCHARSET]")) {
        return MailError.SearchUnsupported(message, this)
    }
    if (chain.any {
            it is MailConnectException || it is FolderClosedException || it is StoreClosedException ||
                it is ConnectionException || it is UnknownHostException || it is ConnectException ||
                it is NoRouteToHostException || it is SocketTimeoutException || it is SocketException ||
                it is InterruptedIOException || it is SSLHandshakeException || it is IOException
        }
    ) {
        return MailError.Network(message, this)
    }
    if (this is FolderNotFoundException || this is CommandFailedException || this is SendFailedException ||
        this is MessagingException
    ) {
        return MailError.Protocol(message, this)
    }
    return MailError.Protocol(message ?: javaClass.name, this)
}

/** Names the callers use for the same mapping: [wrap] for a throw, [map] and [from] for a value. */
object MailErrors {
    @JvmStatic
    fun wrap(e: Throwable): MailError = e.toMailError()

    @JvmStatic
    fun map(e: Throwable): MailError = e.toMailError()

    @JvmStatic
    fun from(e: Throwable): MailError = e.toMailError()
}
