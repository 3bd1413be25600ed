/*
 * Wraps a course's grade items in a single list value.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleCourseGrades(
    val items: List<MoodleGradeItem>,
)
