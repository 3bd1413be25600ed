package unnamed

import org.landevia.app.tigerduck.shared.Course

/** Differences between two course lists of one term. */
object CourseDiff {
    /**
     * The course numbers an edit changes: those in only one of the lists, and those whose course
     * differs between them.
     */
    @JvmStatic
    fun changedKeys(previous: List<Course>, courses: List<Course>): Set<String> {
        val before = previous.associateBy { it.courseNo }
        val after = courses.associateBy { it.courseNo }
        val keys = LinkedHashSet<String>()
        for ((courseNo, course) in before) {
            if (after[courseNo] != course) keys.add(courseNo)
        }
        for (courseNo in after.keys) {
            if (courseNo !in before) keys.add(courseNo)
        }
        return keys
    }
}
