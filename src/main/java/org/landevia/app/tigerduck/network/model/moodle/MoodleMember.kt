package org.landevia.app.tigerduck.network.model.moodle

/**
 * A course participant with their group names, roles and extra profile fields.
 */
data class MoodleMember(
    val id: Int,
    val fullName: String,
    val idNumber: String?,
    val email: String?,
    val groups: List<String>,
    val roles: List<MoodleMemberRole>,
    val pictureUrl: String?,
    val description: String,
    val interests: List<String>,
    val fields: List<MoodleMemberField>
)
