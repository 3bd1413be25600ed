package org.landevia.app.tigerduck.data.model.mail

/**
 * A message summary as stored (JSON) in the mail search index. Times are epoch milliseconds;
 * every field may be missing in an old or damaged row.
 */
internal data class MailSummaryDto(
    val uid: Long,
    val from: MailAddressDto?,
    val replyTo: List<MailAddressDto>?,
    val to: List<MailAddressDto>?,
    val cc: List<MailAddressDto>?,
    val subject: String?,
    val sentAtMillis: Long?,
    val receivedAtMillis: Long?,
    val seen: Boolean,
    val answered: Boolean,
    val flagged: Boolean,
    val deleted: Boolean,
    val draft: Boolean,
    val sizeBytes: Long,
    val hasAttachments: Boolean,
    val messageId: String?,
    val inReplyTo: String?,
    val references: String?,
    val returnPath: String?,
)
