package unnamed

import org.landevia.app.tigerduck.data.model.Assignment

/**
 * Which assignments a course-wide mark covers: those whose course is among the owner's course
 * keys ("owner:courseNo", as [CourseKeys] reads them). The reminder check reads the result as
 * "the course is ignored" for each assignment id it holds.
 */
object ReminderEvaluator {
    /** The ids of the [assignments] whose course number [keys] hold for [owner]. */
    fun evaluate(assignments: List<Assignment>, keys: Set<String>, owner: String): Set<String> {
        val courseNos = CourseKeys.forStudent(owner, keys)
        if (courseNos.isEmpty()) return emptySet()
        return assignments.asSequence()
            .filter { it.courseNo in courseNos }
            .mapTo(LinkedHashSet()) { it.assignmentId }
    }
}
