package org.landevia.app.tigerduck.network.model.moodle

/**
 * Groups the course IDs of a term with the forums of those courses.
 */
data class MoodleTermForums(
    val courseIds: List<Int>,
    val forums: List<MoodleForum>
)
