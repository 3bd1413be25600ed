package unnamed

import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.shared.Course

/**
 * What a class-table fetch calls (ClassTableViewModel.fetchData): the course list of the term, the
 * score report, whether the sign-in is still current, and what runs when a warmed term that is
 * still selected was updated.
 */
class FetchCallbacks(
    val loadCourseList: suspend () -> List<Course>,
    val loadScoreReport: suspend () -> ScoreReport?,
    val isCurrent: () -> Boolean,
    val onTermUpdated: () -> Unit,
)
