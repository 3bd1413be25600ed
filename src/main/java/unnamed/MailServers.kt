package unnamed

/**
 * The school mail servers (IMAP and SMTP: host, port, transport security). The presets name the
 * school's own host; a run or a test points the app at another server (a local stand-in) through
 * the settings below, read once when the class loads:
 * system property or environment variable
 * `tigerduck.mail.host` / `TIGERDUCK_MAIL_HOST`, `tigerduck.mail.imap.port` / `TIGERDUCK_MAIL_IMAP_PORT`,
 * `tigerduck.mail.smtp.port` / `TIGERDUCK_MAIL_SMTP_PORT`, and `tigerduck.mail.imap.security`,
 * `tigerduck.mail.smtp.security` (`implicit` or `starttls`).
 */
class MailServers(
    @JvmField val imap: ServerEndpoint,
    @JvmField val smtp: ServerEndpoint,
) {
    companion object {
        private const val SCHOOL_HOST = "mail.landevia.edu.tw"

        @JvmField
        val DEFAULT: MailServers = MailServers(
            imap = ServerEndpoint(
                setting("tigerduck.mail.imap.host") ?: setting("tigerduck.mail.host") ?: SCHOOL_HOST,
                (setting("tigerduck.mail.imap.port")?.toShortOrNull() ?: 993),
                security(setting("tigerduck.mail.imap.security"), MailEncryption.IMPLICIT_TLS),
            ),
            smtp = ServerEndpoint(
                setting("tigerduck.mail.smtp.host") ?: setting("tigerduck.mail.host") ?: SCHOOL_HOST,
                (setting("tigerduck.mail.smtp.port")?.toShortOrNull() ?: 465),
                security(setting("tigerduck.mail.smtp.security"), MailEncryption.IMPLICIT_TLS),
            ),
        )

        /** The SMTP server of [DEFAULT]. */
        val smtp: ServerEndpoint
            get() = DEFAULT.smtp

        private fun setting(key: String): String? =
            (System.getProperty(key) ?: System.getenv(key.uppercase().replace('.', '_')))
                ?.trim()?.takeIf { it.isNotEmpty() }

        private fun security(value: String?, fallback: MailEncryption): MailEncryption = when (value?.lowercase()) {
            "implicit", "implicit_tls", "tls", "ssl" -> MailEncryption.IMPLICIT_TLS
            "starttls" -> MailEncryption.STARTTLS
            else -> fallback
        }
    }
}

/** How a mail connection is secured: TLS from the first byte, or upgraded with STARTTLS. */
enum class MailEncryption {
    IMPLICIT_TLS,
    STARTTLS,
}

/** The SMTP sender's name for [MailEncryption]. */
typealias TransportSecurity = MailEncryption

/** One mail server: host, port and transport security. */
open class ImapServerSettings(
    @JvmField val host: String,
    @JvmField val port: Short,
    @JvmField val encryption: MailEncryption,
) {
    val security: MailEncryption
        get() = encryption

    override fun equals(other: Any?): Boolean =
        other is ImapServerSettings && host == other.host && port == other.port && encryption == other.encryption

    override fun hashCode(): Int = (host.hashCode() * 31 + port) * 31 + encryption.hashCode()

    override fun toString(): String = "$host:$port ($encryption)"
}

/** The developer-server settings' name for a mail server. */
open class MailServerEndpoint(host: String, port: Short, encryption: MailEncryption) :
    ImapServerSettings(host, port, encryption)

/** The connectors' name for a mail server. */
class ServerEndpoint(host: String, port: Short, encryption: MailEncryption) :
    MailServerEndpoint(host, port, encryption)

/** The server presets the developer-server settings start from: the configured servers. */
class MailServerPresets(
    @JvmField val imap: MailServerEndpoint,
    @JvmField val smtp: MailServerEndpoint,
) {
    companion object {
        @JvmField
        val standard: MailServerPresets = MailServerPresets(MailServers.DEFAULT.imap, MailServers.DEFAULT.smtp)
    }
}
