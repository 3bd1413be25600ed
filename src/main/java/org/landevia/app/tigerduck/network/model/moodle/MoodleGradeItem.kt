package org.landevia.app.tigerduck.network.model.moodle

/**
 * A single row in the course gradebook (one grade item, or a category/course total).
 * `grade` is a raw grade string or null; `maxGrade` is the item's maximum.
 */
data class MoodleGradeItem(
    val id: Int,
    val name: String,
    val type: String, // "category" and "course" mark totals
    val module: String?,
    val cmid: Int?,
    val grade: String?,
    val maxGrade: Double?,
    val isHidden: Boolean,
    val feedback: String
) {
    /**
     * An item is shown only when it has a grade string and is not hidden, so an ungraded visible
     * item is also hidden.
     */
    val isShown: Boolean get() = grade != null && !isHidden
    val isCategoryTotal: Boolean get() = type == "category"
    val isCourseTotal: Boolean get() = type == "course"
}
