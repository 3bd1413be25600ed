package org.landevia.app.tigerduck.network.model.moodle

/**
 * One forum discussion.
 *
 * [postId] is the id of the discussion's post, distinct from the discussion [id].
 */
data class MoodleDiscussion(
    val id: Int,
    val postId: Int,
    val title: String,
    val message: String,
    val preview: String,
    val created: Long,
    val modified: Long,
    val isPinned: Boolean,
    val unreadCount: Int,
    val replyCount: Int,
    val authorName: String?,
    val authorId: Int?,
    val attachments: List<MoodleFile>
)
