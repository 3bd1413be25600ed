/*
 * Looks up an imported course through the source's answer collector. Cancelled options or any
 * ordinary failure come back as a Result2 value instead of a thrown exception.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class ImportedCourseLookup(
    val source: CourseFetcher,
    val options: AnswerBatch,
    val type: Int,
    val code: String,
    val term: String,
    val includeArchived: Boolean
) {

    suspend fun lookup(): Any? {
        if (options.cancelled) {
            return Result2(CancellationException("The lookup was called off"))
        }
        try {
            return source.answerCollector.findCourse(code, term, includeArchived)
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so that it propagates instead of being logged and
            // wrapped.
            throw e
        } catch (e: Exception) {
            Log.w("ImportedCourseLookup", "Could not look up an imported course: " + ThrowableMessage.describe(e))
            return Result2(e)
        }
    }
}
