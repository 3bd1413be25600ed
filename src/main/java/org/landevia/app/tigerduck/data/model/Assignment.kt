package org.landevia.app.tigerduck.data.model

import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One Moodle assignment as the app keeps it (cached with Gson in assignments.json): the course it
 * belongs to, its title, the due and cut-off dates Moodle gives, the student's own extension, and
 * whether (and when) it was submitted.
 */
data class Assignment(
    val assignmentId: String,
    val courseNo: String,
    val courseName: String,
    val title: String,
    val dueDate: Date?,
    val isCompleted: Boolean,
    val moodleUrl: String?,
    val cutoffDate: Date?,
    val submittedAt: Date?,
    val semester: String?,
    val extensionDueDate: Date?,
) {
    /** Builds an assignment leaving each field whose bit is set in [mask] at its default (null). */
    constructor(
        assignmentId: String, courseNo: String, courseName: String, title: String, dueDate: Date?,
        isCompleted: Boolean, moodleUrl: String?, cutoffDate: Date?, submittedAt: Date?,
        semester: String?, extensionDueDate: Date?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        assignmentId, courseNo, courseName, title,
        if (mask and (1 shl 4) != 0) null else dueDate,
        if (mask and (1 shl 5) != 0) false else isCompleted,
        if (mask and (1 shl 6) != 0) null else moodleUrl,
        if (mask and (1 shl 7) != 0) null else cutoffDate,
        if (mask and (1 shl 8) != 0) null else submittedAt,
        if (mask and (1 shl 9) != 0) null else semester,
        if (mask and (1 shl 10) != 0) null else extensionDueDate,
    )

    /** The due date that holds for this student: a granted extension replaces Moodle's due date. */
    val studentDueDate: Date?
        get() = extensionDueDate ?: dueDate

    /** The last moment a submission is accepted: an extension past the cut-off moves it. */
    val studentCutoffDate: Date?
        get() {
            val cutoff = cutoffDate ?: return null
            val extension = extensionDueDate ?: return cutoff
            return if (extension.after(cutoff)) extension else cutoff
        }
}
