/*
 * Immutable submission comment record; unlike MoodlePost, author and creation time are never null.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleSubmissionComment(
    val id: Int,
    val authorName: String,
    val created: Long,
    val content: String
)
