/*
 * Loads the enrolled-course list for one account through the syncer's course-store cache,
 * optionally emptying that cache first. It returns an empty list when disabled, and null after
 * logging any failure other than cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class EnrolledCoursesFetcher2(
    private val enabled: Boolean,
    private val syncer: CourseSyncer2,
    private val account: String,
    private val query: String,
    private val clearCache: Boolean
) {
    suspend fun fetch(): List<*>? {
        if (!enabled) return emptyList<Any?>()
        return try {
            val emit = syncer.courseStore
            val transportEmitter = emit.target as GradeRules
            if (clearCache) {
                val classCodeParser = transportEmitter.cache
                // The clear runs under the cache's own lock object, so the load below starts from
                // an empty entries map.
                synchronized(classCodeParser.lock) {
                    classCodeParser.entries.clear()
                }
            }
            transportEmitter.cache.load(
                account,
                SuspendTask(transportEmitter, account, query, null, 8)
            ) as List<*>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ListFactory.logError(e, "Failed to fetch enrolled course numbers: ", "BackgroundSyncWorker")
            null
        }
    }
}
