/*
 * Describes one forum with its ids, post counts and optional intro text.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleForum(
    val id: Int,
    val courseId: Int,
    val type: String,
    val name: String,
    val cmid: Int,
    val discussionCount: Int,
    val unreadPostCount: Int,
    val intro: String?,
) {
    /**
     * Exact, case-sensitive match on type, recomputed on each access rather than stored.
     */
    val isNews: Boolean get() = type == "news"
}
