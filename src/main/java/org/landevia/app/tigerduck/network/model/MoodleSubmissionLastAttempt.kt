package org.landevia.app.tigerduck.network.model

/**
 * Every field is nullable with a null default, so an absent key leaves it null. When both slots
 * are submitted, handedIn returns submission ahead of teamsubmission.
 */
data class MoodleSubmissionLastAttempt(
    val submission: MoodleSubmission? = null,
    val teamsubmission: MoodleSubmission? = null,
    val submissionsenabled: Boolean? = null,
    val locked: Boolean? = null,
    val extensionduedate: Long? = null,
    val canedit: Boolean? = null,
    val cansubmit: Boolean? = null,
    val gradingstatus: String? = null
) {
    /// Checks both submission slots (`submission` and `teamsubmission`) and
    /// returns whichever one is marked `submitted`, or null when neither is.
    val handedIn: MoodleSubmission?
        get() = listOf(submission, teamsubmission).firstOrNull { it?.status == "submitted" }
}
