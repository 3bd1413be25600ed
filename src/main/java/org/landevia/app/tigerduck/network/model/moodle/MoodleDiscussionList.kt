package org.landevia.app.tigerduck.network.model.moodle

/**
 * A page of discussions of a forum, alongside its paging data.
 */
data class MoodleDiscussionList(
    val forumId: Int,
    val discussions: List<MoodleDiscussion>,
    val pageCount: Int,
    val hasMore: Boolean
)
