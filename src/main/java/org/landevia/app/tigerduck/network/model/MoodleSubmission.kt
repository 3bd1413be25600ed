package org.landevia.app.tigerduck.network.model

/**
 * One submission slot of `mod_assign_get_submission_status` (lastattempt.submission or
 * lastattempt.teamsubmission). status is "new", "draft", "submitted" or "reopened"; the times are
 * epoch seconds. Every field is nullable with a null default, so an absent key leaves it null.
 */
data class MoodleSubmission(
    val id: Int? = null,
    val userid: Int? = null,
    val groupid: Int? = null,
    val attemptnumber: Int? = null,
    val status: String? = null,
    val timecreated: Long? = null,
    val timemodified: Long? = null,
)
