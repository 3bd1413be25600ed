/*
 * Returns a student's score report. Unless forceRefresh is set, a cached snapshot under a day old
 * is returned. Otherwise it fetches from ScoreServiceLandevia, rejects an empty result and caches
 * the report only when the service says the student is cacheable.
 */
package org.landevia.app.tigerduck.network

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.DataCache.ScoreReportSnapshot
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.ScoreServiceLandevia
import org.landevia.app.tigerduck.data.cache.scoreReport
import unnamed.save
import org.landevia.app.tigerduck.data.cache.scoreReportKey

class ScoreReportFetcher(
    val forceRefresh: Boolean,
    val client: ScoreServiceLandevia,
    val studentId: String,
    val term: String,
    val signIn: SignIn,
) : suspend (CoroutineScope) -> ScoreReport {

    /**
     * The cache is read by studentId only; term is passed only to fetchReport.
     */
    override suspend fun invoke(scope: CoroutineScope): ScoreReport {
        val dataCache = client.dataCache
        if (!forceRefresh) {
            val snapshot = dataCache.scoreReport(studentId)
            var cachedReport: ScoreReport? = null
            // cachedAt stays null when there is no snapshot, which sends control to the network
            // fetch.
            val cachedAt = if (snapshot != null) {
                cachedReport = snapshot.report
                snapshot.cachedAt
            } else {
                null
            }
            // A cached report younger than one day is used as is.
            if (cachedReport != null && cachedAt != null && System.currentTimeMillis() - cachedAt.time < (86400.toLong() * 1000)) {
                return cachedReport
            }
        }
        val report = client.fetchReport(studentId, term)
        // ScoreReport.EMPTY is treated as a parse failure, so it is never cached or returned.
        if (report == ScoreReport.EMPTY) throw LandeviaScoreError.ParseFailed()

        // When the student is not cacheable, the fresh report is returned without saving, and any
        // older snapshot stays as it was.
        if (!client.isCacheable(studentId)) return report

        dataCache.save(
            ScoreReportSnapshot(report, Date()),
            DataCache.scoreReportKey(studentId),
            signIn
        )

        return report
    }
}
