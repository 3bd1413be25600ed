package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.ScoreReportFetcher2

/**
 * The score-report service: reads the student's report from stuinfosys (signing in through the
 * school SSO with the student's id and password) and names the cache the reports are kept in.
 */
class ScoreServiceLandevia internal constructor(
    val dataCache: DataCache,
    private val fetcher: ScoreReportFetcher2,
) {
    /** The report of [studentId], read with the student's [password]. */
    suspend fun fetchReport(studentId: String, password: String): ScoreReport =
        fetcher.fetchScoreReport(studentId.trim(), password)

    /** Only a real student id gets its report cached (one file per id, see DataCache). */
    fun isCacheable(studentId: String): Boolean =
        studentId.isNotBlank() && studentId.trim().all { it.isLetterOrDigit() }
}
