package org.landevia.app.tigerduck.data

import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.data.model.editTimeOf
import unnamed.EditTime

/**
 * One pending course delete of the outbox: course [courseId] of [ownerId] (the term it was taken
 * in), deleted at [editedAt] (the delete channel's millisecond stamp) under the clocks
 * [editCounter]. Its settings-document key is courses/client:<ownerId>:<courseId>.
 */
data class CourseDelete(
    val ownerId: String,
    val courseId: String,
    val editedAt: Long,
    val editCounter: EditClocks?,
) {
    /** The edit time of the delete (its stamp with its clocks and skew floor). */
    val madeAt: EditTime get() = editTimeOf(editedAt, editCounter)

    /** The course key the delete is queued and sent under: "client:<term>:<courseNo>". */
    val key: String get() = "client:$ownerId:$courseId"

    /** This delete carrying [floor] as skew floor, so it sorts no earlier than [floor]. */
    fun withFloor(floor: EditTime): CourseDelete =
        copy(editCounter = org.landevia.app.tigerduck.data.model.withFloor(editCounter, floor))

    /** Whether [other] is this same delete (same course, same stamp), whatever its clocks. */
    fun isSameEdit(other: CourseDelete): Boolean =
        ownerId == other.ownerId && courseId == other.courseId && editedAt == other.editedAt
}
