package org.landevia.app.tigerduck.network.model.moodle

data class MoodleAssignmentSubmission(
    val status: String?,
    val modified: Long?,
    val files: List<MoodleFile>,
    val onlineText: String?,
    val id: Int?,
    val takesComments: Boolean,
    val groupId: Int?,
    val groupName: String?,
    val comments: List<MoodleSubmissionComment>?,
    val grade: MoodleAssignmentGrade?,
    val extensionDue: Long? = null,
) {
    // The modification time counts as the submission time only once the status is "submitted".
    val submittedAt: Long? get() = if (isSubmitted) modified else null
    /**
     * Exact, case-sensitive match, so a null status or any other value counts as not submitted and
     * submittedAt stays null.
     */
    val isSubmitted: Boolean get() = status == "submitted"
}
