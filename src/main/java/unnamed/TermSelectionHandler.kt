package unnamed

import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.shared.Course

/**
 * What the class table does when a term is selected (ClassTableViewModel): the term's courses are
 * read from the cache and become the courses shown for it. It is also handed the courses and
 * assignments shown now, as the view model builds it.
 */
class TermSelectionHandler(
    private val currentCourses: () -> List<Course>,
    private val loadCourses: suspend (String) -> List<Course>,
    private val currentAssignments: () -> List<Assignment>,
    private val setTermCourses: (String, List<Course>) -> Unit,
) {
    /** Shows the cached courses of [term]. */
    suspend fun onTermSelected(term: String) {
        setTermCourses(term, loadCourses(term))
    }
}
