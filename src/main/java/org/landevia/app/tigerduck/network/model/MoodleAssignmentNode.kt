package org.landevia.app.tigerduck.network.model

/**
 * One assignment of `mod_assign_get_assignments` as Moodle sends it (snake-free lower-case keys;
 * times in epoch seconds, 0 when unset).
 */
data class MoodleAssignmentNode(
    val id: Int,
    val cmid: Int = 0,
    val course: Int = 0,
    val name: String = "",
    val nosubmissions: Int = 0,
    val duedate: Long = 0L,
    val allowsubmissionsfromdate: Long? = null,
    val cutoffdate: Long? = null,
    val teamsubmission: Int = 0,
    val intro: String? = null,
    val introattachments: List<MoodleAssignmentFileNode>? = null,
)
