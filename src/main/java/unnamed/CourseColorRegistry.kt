package unnamed

import java.util.concurrent.atomic.AtomicReference
import org.landevia.app.tigerduck.shared.Course

/**
 * The course colours in use, by course number (RGB numbers): set from the courses the class table
 * shows (each time they change) and whenever their Moodle colours were applied, and emptied when
 * the courses were recoloured and saved, so that the next reader takes them from the saved courses.
 */
object CourseColorRegistry {
    val colors = AtomicReference<Map<String, Int>>(emptyMap())

    /** Takes the colours the [courses] carry. */
    fun update(courses: List<Course>) {
        colors.set(courses.mapNotNull { course -> parseColorHex(course.customColorHex)?.let { course.courseNo to it } }.toMap())
    }
}
