package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.shared.Course

/** The courses last loaded for the signed-in student, shared by the screens that show them. */
object CourseRegistry {
    private val state = MutableStateFlow<List<Course>>(emptyList())

    val courses: StateFlow<List<Course>> get() = state

    /** Replaces the known courses; a missing list (nothing cached yet) counts as none. */
    fun update(courses: List<Course>?) {
        state.value = courses.orEmpty()
    }
}
