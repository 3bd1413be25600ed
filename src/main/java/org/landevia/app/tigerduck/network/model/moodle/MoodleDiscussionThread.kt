/*
 * Pairs one discussion's id with its posts, held as read-only data.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleDiscussionThread(
    val discussionId: Int,
    val posts: List<MoodlePost>,
)
