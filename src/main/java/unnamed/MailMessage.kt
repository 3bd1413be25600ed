package unnamed

/**
 * One message as opened from the server: its folder ([id]), the folder's UIDVALIDITY when read
 * ([validity]), its summary ([ref]) and, when fetched, its body.
 */
data class MailMessage(
    @JvmField val id: String,
    @JvmField val validity: Long?,
    @JvmField val ref: MailSummary,
    @JvmField val body: MailBody?,
)
