/*
 * Versioned record of a held outgoing message: owner, times in milliseconds, mode, source folder
 * and uid, reply headers, recipient lists, subject, body and attachments as HeldAttachmentDto
 * entries.
 */
package org.landevia.app.tigerduck.data.model.mail

internal data class HeldSendDto(
    val version: Int,
    val owner: String?,
    val savedAtMillis: Long,
    val sendingSinceMillis: Long,
    val mode: String?,
    val sourceFolder: String?,
    val sourceUid: Long,
    val sourceLoaded: Boolean,
    val inReplyTo: String?,
    val references: String?,
    val to: List<String>?,
    val cc: List<String>?,
    val bcc: List<String>?,
    val subject: String?,
    val body: String?,
    val attachments: List<HeldAttachmentDto>?,
)
