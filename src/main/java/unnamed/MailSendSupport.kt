package unnamed

import javax.net.ssl.SSLSocketFactory

/** The TLS settings mail sockets are opened with (the app's pinned socket factory). */
typealias DefaultSslConfig = SslConfig

/** The socket factory SMTP and IMAP connections use. */
val SslConfig.socketFactory: SSLSocketFactory
    get() = sslSocketFactory

/** Builds the MIME message and SMTP envelope of [request] (the builder's [MailMessageBuilder.build]). */
fun MailMessageBuilder.buildMessage(request: MailRequest): ApiClient = build(request)
