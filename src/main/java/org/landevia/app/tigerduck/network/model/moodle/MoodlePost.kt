/*
 * Immutable post record: text, optional author and creation time, attached MoodleFile list, and
 * unread and deleted flags.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodlePost(
    val id: Int,
    val parentId: Int?,
    val subject: String,
    val message: String,
    val created: Long?,
    val authorName: String?,
    val authorId: Int?,
    val attachments: List<MoodleFile>,
    val isUnread: Boolean,
    val isDeleted: Boolean
)
