package unnamed

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course

/** Matching of Moodle courses to the scheduled courses of a term. */
object MoodleMatcher {
    /** The Moodle courses of the term that match no scheduled course by course number. */
    @JvmStatic
    fun unmatched(termMoodle: List<MoodleEnrolledCourse>, scheduled: List<Course>): List<MoodleEnrolledCourse> {
        val scheduledNos = scheduled.mapTo(HashSet()) { it.courseNo }
        return termMoodle.filter { it.courseNo !in scheduledNos }
    }
}
