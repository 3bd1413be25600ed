/*
 * Caches a taxonomy response, bulletin summaries and full bulletins, keyed by bulletin id.
 * Taxonomy loads run one at a time through the mutex, while map updates and reset run under the
 * instance lock. reset bumps version, so a load started before it throws away its result.
 * putDetail derives a summary from the full bulletin and takes its text from summaryTexts when the
 * bulletin has none.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.BulletinSummary
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import kotlinx.coroutines.sync.Mutex

class BulletinCache {
    @JvmField @Volatile var taxonomy: TaxonomyResponse? = null
    @Volatile var latestId: LatestId? = null
    @JvmField @Volatile var version: Int = 0

    val summaries = HashMap<Int, BulletinSummary>()
    val summaryTexts = HashMap<Int, String>()
    @JvmField val details = HashMap<Int, BulletinDetail>()
    val mutex = Mutex()

    suspend fun fetchTaxonomy(block: suspend () -> TaxonomyResponse?): TaxonomyResponse? {
        taxonomy?.let { return it }
        mutex.lock()
        try {
            taxonomy?.let { return it }
            // Example: a load captures version 3; if reset runs during block, version becomes 4,
            // so null is returned and taxonomy stays unset.
            val v = version
            val result = block()
            synchronized(this) {
                // Discard a result loaded under an outdated version.
                if (version != v) return null
                if (result != null) taxonomy = result
            }
            return result
        } finally {
            mutex.unlock(null)
        }
    }

    @Synchronized
    fun setLatestId(id: Int?) {
        // Does nothing while no LatestId is held; otherwise it keeps that version and replaces
        // only the id.
        val current = latestId ?: return
        latestId = LatestId(current.version, id)
    }

    @Synchronized fun getSummary(id: Int): BulletinSummary? = summaries[id]

    /**
     * Drops the taxonomy, summaries and whole bulletins held; the new version makes the loads
     * begun before it drop their results.
     */
    @Synchronized
    fun reset() {
        version++
        taxonomy = null
        summaries.clear()
        summaryTexts.clear()
        details.clear()
    }

    @Synchronized
    fun putSummaries(list: List<BulletinSummary>) {
        for (s in list) {
            summaries[s.id] = s
            val text = s.summary?.takeIf { it.isNotBlank() }
            // A blank or missing text removes the stored one, so putDetail cannot later fill a
            // summary with outdated text.
            if (text != null) summaryTexts[s.id] = text else summaryTexts.remove(s.id)
        }
    }

    @Synchronized
    fun putDetail(detail: BulletinDetail) {
        details[detail.id] = detail
        val cachedText = summaryTexts[detail.id]
        var summary = detail.toSummary()
        if (summary.summary.isNullOrBlank() && cachedText != null) {
            summary = summary.copy(summary = cachedText)
        }
        summaries[detail.id] = summary
    }
}
