package org.landevia.app.tigerduck.network.model

/** The answer of `mod_assign_get_assignments`: the requested courses with their assignments, and warnings. */
data class MoodleAssignmentsEnvelope(
    val courses: List<Course>? = null,
    val warnings: List<MoodleWarning>? = null,
) {
    /** One course of the answer. */
    data class Course(
        val id: Int,
        val fullname: String? = null,
        val shortname: String? = null,
        val assignments: List<MoodleAssignmentNode> = emptyList(),
    )
}
