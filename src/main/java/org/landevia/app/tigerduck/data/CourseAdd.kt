package org.landevia.app.tigerduck.data

import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.data.model.editTimeOf
import unnamed.EditTime

/**
 * One pending course add of the outbox: course [courseId] added to [semester] at [updatedAt] (the
 * add channel's millisecond stamp; null for an add made without one) under the clocks [clocks].
 * Its settings-document key is courses/client:<semester>:<courseId>.
 */
data class CourseAdd(
    val semester: String,
    val courseId: String,
    val updatedAt: Long?,
    val clocks: EditClocks?,
) {
    /** The edit time of the add (its stamp with its clocks and skew floor); null without a stamp. */
    val addedAt: EditTime? get() = updatedAt?.let { editTimeOf(it, clocks) }

    /** The course key the add is queued and sent under: "client:<semester>:<courseId>". */
    val key: String get() = "client:$semester:$courseId"

    /** The slot this add fills in the pending list: one add per course key. */
    fun slotKey(): String = key

    /** Whether [other] is this same add (same course, same stamp), whatever its clocks. */
    fun isSameEdit(other: CourseAdd): Boolean =
        semester == other.semester && courseId == other.courseId && updatedAt == other.updatedAt

    /** The term the add is for ([semester]), as the uploader names it. */
    val owner: String get() = semester

    /** The course number the add is for ([courseId]), as the uploader names it. */
    val courseNo: String get() = courseId

    /** The add's stamp ([updatedAt]), as the uploader names it. */
    val editedAt: Long? get() = updatedAt

    /** The add's clocks ([clocks]), as the uploader names it. */
    val clock: EditClocks? get() = clocks

    /** The course key the add is queued under ([key]). */
    fun key(): String = key

    /** Whether [other] is this same add ([isSameEdit]). */
    fun matches(other: CourseAdd): Boolean = isSameEdit(other)
}
