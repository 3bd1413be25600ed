package unnamed

import org.landevia.app.tigerduck.shared.Course

/** Which courses the class table shows. */
object CourseVisibility {
    /** The courses minus the hidden ones (by course number); [links] are kept as given. */
    @JvmStatic
    fun filter(courses: List<Course>, links: Map<String, String>, hidden: Set<String>): List<Course> =
        if (hidden.isEmpty()) courses else courses.filter { it.courseNo !in hidden }
}
