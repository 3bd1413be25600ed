package unnamed

/**
 * One attachment of a mail message: its MIME part id (used to fetch it), file name, MIME type,
 * size in bytes and Content-ID (without angle brackets; set for inline images).
 */
data class AccountKey(
    val id: String,
    val fileName: String,
    val mimeType: String,
    val size: Long,
    val contentId: String?,
) {
    /** The key a list of attachments is keyed by. */
    val key: String
        get() = id
}
