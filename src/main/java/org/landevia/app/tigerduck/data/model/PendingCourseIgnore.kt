package org.landevia.app.tigerduck.data.model

import unnamed.ClockSourceData

/**
 * A pending change of a course's ignore flag, waiting to be sent to Moodle.
 */
data class PendingCourseIgnore(
    val semester: String?,
    val courseNo: String?,
    val moodleId: String?,
    val moodleCourseId: Int?,
    val ignore: Boolean,
    val changedAtMs: Long,
    val attempts: Int = 0,
    /** When the change was made; defaults to [changedAtMs]. */
    val madeAtMs: Long? = changedAtMs,
    /** Clocks captured with the change, used to resolve [madeAtMs]. */
    val madeAtClocks: EditClocks? = null,
) {
    /** "semester:courseNo", or null when the semester, course number or Moodle id is missing or blank. */
    val key: String?
        get() {
            // Blank counts as missing, so a whitespace-only semester gives no key instead of a key
            // like ":C7".
            val sem = semester?.takeUnless { it.isBlank() } ?: return null
            val no = courseNo?.takeUnless { it.isBlank() } ?: return null
            // The Moodle id must be present but is left out of the key, so entries that differ
            // only in moodleId share one key.
            if (moodleId.isNullOrBlank()) return null
            // Semester S1 and course C7 give "S1:C7".
            return "$sem:$no"
        }

    /** The edit time of this change, or null when [madeAtMs] is unknown. */
    val madeAt: ClockSourceData?
        get() = madeAtMs?.let { editTimeOf(it, madeAtClocks) }

    /** This change without its delivery attempts and without the skew floor in [madeAtClocks]. */
    private fun asEdit(): PendingCourseIgnore =
        copy(attempts = 0, madeAtClocks = withoutFloor(madeAtClocks))

    /** Whether both entries describe the same edit, ignoring retries and the skew floor. */
    infix fun isSameChange(other: PendingCourseIgnore): Boolean =
        asEdit() == other.asEdit()

    /** Returns a copy whose clocks carry the skew floor [at]. */
    infix fun withFloor(at: ClockSourceData): PendingCourseIgnore =
        copy(madeAtClocks = withFloor(madeAtClocks, at))
}
