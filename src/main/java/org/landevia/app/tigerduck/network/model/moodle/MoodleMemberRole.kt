package org.landevia.app.tigerduck.network.model.moodle

/**
 * A participant's role in the course, with both its short and long name.
 */
data class MoodleMemberRole(
    val shortName: String,
    val name: String,
    val sortOrder: Int
)
