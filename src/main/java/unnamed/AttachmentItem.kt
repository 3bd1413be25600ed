package unnamed

/**
 * One attachment of the mail being composed: its key (unique within the draft), file name, MIME
 * type, size in bytes, and where its content comes from (an uploaded file or a part of the
 * original message).
 */
data class AttachmentItem(
    val key: String,
    val fileName: String,
    val mimeType: String,
    val size: Long,
    val source: OriginalRef,
)
