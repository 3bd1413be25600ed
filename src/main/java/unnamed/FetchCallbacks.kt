package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.shared.Course

/**
 * What a class-table fetch calls (ClassTableViewModel.fetchData): the course list of the term, the
 * score report, whether the sign-in is still current, and what runs when a warmed term that is
 * still selected was updated.
 */
class FetchCallbacks(
    val loadCourseList: suspend () -> List<Course>,
    scoreReport: suspend () -> ScoreReport?,
    val isCurrent: () -> Boolean,
    val onTermUpdated: () -> Unit,
) {
    /**
     * The score report; null while it cannot be read, so the fetch of the courses goes on without
     * it (the table is planned from the course lists alone).
     */
    val loadScoreReport: suspend () -> ScoreReport? = {
        try {
            scoreReport()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ClassTableVM", "score report fetch failed: " + ErrorMessages.describe(e))
            null
        }
    }
}
