/*
 * Holds one assignment's ids, date bounds, intro text with attachments, and flags for
 * no-submission and team-submission modes.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleAssignmentRecord(
    val assignId: Int,
    val cmid: Int,
    val courseId: Int,
    val name: String,
    val dueDate: Long,
    val cutoffDate: Long,
    val allowSubmissionsFrom: Long,
    val intro: String,
    val introAttachments: List<MoodleFile>,
    val noSubmissions: Boolean,
    val teamSubmission: Boolean,
)
