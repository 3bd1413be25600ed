/*
 * Stateless helpers for course and assignment lists: one chooses which course numbers to use, the
 * other copies completion flags from a second list into the stored assignments.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse

object CourseAssignmentFilter {
    @JvmStatic
    fun collectCourseNumbers(
        cachedCourses: ArrayList<MoodleEnrolledCourse>,
        filterCourseNumbers: List<String>?,
    ): List<String> {
        // A null or empty filter falls back to the number of every cached course.
        val numbers = if (filterCourseNumbers.isNullOrEmpty()) {
            cachedCourses.map { it.courseNo }
        } else {
            filterCourseNumbers
        }
        // Drops empty numbers and duplicates while keeping first-seen order, so ["A", "", "A",
        // "B"] gives ["A", "B"].
        return numbers.filter { it.isNotEmpty() }.toSet().toList()
    }

    @JvmStatic
    fun markCompletedAssignments(
        dbAssignments: ArrayList<Assignment>?,
        completedAssignments: List<Assignment>,
    ): ArrayList<Assignment>? {
        if (dbAssignments == null) return null
        val completedIds = completedAssignments
            .filter { it.isCompleted }
            .map { it.assignmentId }
            .toSet()
        return dbAssignments.mapTo(ArrayList(dbAssignments.size)) {
            // Only incomplete entries whose id is completed in the other list are flipped; a
            // stored completed entry is never set back to incomplete.
            if (!it.isCompleted && it.assignmentId in completedIds) {
                it.copy(isCompleted = true)
            } else {
                it
            }
        }
    }
}
