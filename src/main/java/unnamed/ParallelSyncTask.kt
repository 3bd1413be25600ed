/*
 * Starts three async jobs in the given scope and waits for all of them, packing the results into
 * one ObjectList in course, context and transcript order.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class ParallelSyncTask(
    private val enabled: Boolean,
    private val context: AppContext2,
    private val courseCache: String,
    private val semester: String,
    private val fetcher: TranscriptFetcher,
) : suspend (CoroutineScope) -> ObjectList {

    override suspend fun invoke(scope: CoroutineScope): ObjectList {
        // The three jobs run concurrently; the third one is handed the first
        val courses = scope.asyncJob(block = CourseCacheStep(enabled, context, courseCache, semester, null, 0.toByte()))
        val contextData = scope.asyncJob(block = ContextStep(context, null, 9.toByte()))
        val transcript = scope.asyncJob(block = TranscriptStep(courses, fetcher, null, 7.toByte()))
        // Each awaitValue is called in turn, so the ObjectList is built only after all three jobs
        // have returned.
        return ObjectList(courses.awaitValue(), contextData.awaitValue(), transcript.awaitValue())
    }
}
