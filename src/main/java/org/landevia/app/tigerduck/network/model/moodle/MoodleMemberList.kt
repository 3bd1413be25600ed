package org.landevia.app.tigerduck.network.model.moodle

/**
 * The course participants, plus the viewer's own user id when it is known.
 */
data class MoodleMemberList(
    val ownId: Int?,
    val members: List<MoodleMember>
)
