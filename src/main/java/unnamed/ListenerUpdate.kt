package unnamed

/**
 * The composer's screen state, published by ComposeViewModel: the three recipient fields, whether
 * Cc is shown, subject and body, the signature, the attachments and how many uploads are running,
 * the last send check or failure, whether the send went through, and the snapshot that edits are
 * compared against.
 */
data class ListenerUpdate(
    val to: RecipientField = RecipientField(),
    val cc: RecipientField = RecipientField(),
    val bcc: RecipientField = RecipientField(),
    val showCc: Boolean = false,
    val subject: String = "",
    val body: String = "",
    val signature: String? = null,
    val attachments: List<AttachmentItem> = emptyList(),
    val uploadingCount: Int = 0,
    val sendError: DraftResult? = null,
    val sendSucceeded: Boolean = false,
    val comparison: RecipientSummary = RecipientSummary(),
)

