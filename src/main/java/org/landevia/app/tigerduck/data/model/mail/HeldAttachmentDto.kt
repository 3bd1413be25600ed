/*
 * Describes one held attachment: its file name, content type, size in bytes, and the folder, uid
 * and part id where it is found.
 */
package org.landevia.app.tigerduck.data.model.mail

internal data class HeldAttachmentDto(
    val id: String?,
    val fileName: String?,
    val contentType: String?,
    val sizeBytes: Long,
    val copy: String?,
    val folder: String?,
    val uid: Long,
    val partId: String?,
)
