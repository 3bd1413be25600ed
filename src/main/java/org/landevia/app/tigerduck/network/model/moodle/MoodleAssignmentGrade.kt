/*
 * Holds an assignment's grade, grading time and feedback; any of these may be null.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleAssignmentGrade(
    val grade: String?,
    val gradedAt: Long?,
    val feedback: String?,
)
