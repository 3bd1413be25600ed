package unnamed

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse

/** Lookups over the Moodle courses a student is enrolled in. */
object MoodleCourseIndex {
    /**
     * The enrolled Moodle courses by course number; courses without a number are left out, and
     * with duplicate numbers the last one is kept.
     */
    @JvmStatic
    fun byCourseNo(enrolled: List<MoodleEnrolledCourse>): Map<String, MoodleEnrolledCourse> =
        enrolled.filter { it.courseNo.isNotEmpty() }.associateBy { it.courseNo }
}
