package org.landevia.app.tigerduck.network.model

// Generic file/attachment descriptor returned nested inside Moodle responses.
data class MoodleAssignmentFileNode(
    val filename: String? = null,
    val filepath: String? = null,
    val filesize: Long? = null,
    val fileurl: String? = null,
    val mimetype: String? = null,
    val timemodified: Long? = null
)
