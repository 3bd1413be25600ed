package unnamed

import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord

/**
 * A Moodle assignment as the course's assignment list shows it: the web-service record and, when
 * the assignment is also in the app's own list, that entry (completion, extension, URL).
 */
data class AssignmentRecordPair(
    @JvmField val record: MoodleAssignmentRecord,
    @JvmField val assignment: Assignment?,
) {
    /** The record, under the name the list's sort keys use. */
    val item: MoodleAssignmentRecord
        get() = record

    /** The due time in epoch seconds: the student's own (extended) due date when known. */
    fun epochSeconds(): Long =
        assignment?.studentDueDate?.let { it.time / 1000L } ?: record.dueDate
}
