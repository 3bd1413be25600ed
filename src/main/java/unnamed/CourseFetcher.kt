/*
 * Fetches course rows by queueing one indexed request per course number on an unbounded channel
 * and awaiting a shared batch, then maps the rows to Course values. fetchCourses rethrows
 * failures, while fetchCoursesMatching returns null when offline or when every fetch fails, and
 * otherwise falls back to existing courses.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import org.landevia.app.tigerduck.shared.Course
import kotlinx.coroutines.CoroutineScope

class CourseFetcher(
    gradeRules: GradeRules,
    connectivity: NetworkConnectivityChecker,
    val scope: CoroutineScope,
) {
    val rowsFetcher = CourseRowsFetcher(gradeRules, null)
    val courseMapper: (List<*>) -> Course? = CourseRowsMapper(gradeRules, 5.toByte())
    val myDeviceChecker: () -> Boolean = connectivity::isAvailable
    val requests = Channel<FetchRequest>(Int.MAX_VALUE)

    // Started on the first fetch.
    val lazyLimiter = lazy(RequestWorkerLauncher(this, 20.toByte()))

    suspend fun fetchCourses(
        anyNo: String, courseNos: List<String>,
    ): List<Course> = fetchEach(
        anyNo,
        courseNos,
        useMetadata = false,
        persist = true
    ).mapNotNull { result ->
        val rows = result.getOrThrow().takeIf { it.isNotEmpty() }
        // Empty rows give no course, so the result can be shorter than courseNos.
        rows?.let { courseMapper(it) }
    }

    suspend fun fetchCoursesMatching(
        anyNo: String,
        courseNos: List<String>,
        existing: List<Course>,
    ): List<Course>? {
        if (!myDeviceChecker()) return null
        val byCourseNo = existing.associateBy(Course::courseNo)
        val list = fetchEach(anyNo, courseNos, useMetadata = true, persist = false)
        if (list.none { it.isSuccess }) return null

        // zip pairs each answer with its course number by position, which relies on fetchEach
        // returning answers in courseNos order.
        return courseNos.zip(list).mapNotNull { (courseNo, result) ->
            val items = result.getOrNull()
            if (!items.isNullOrEmpty()) {
                courseMapper(items)
            } else {
                // A failed or empty fetch keeps the existing course with that number. When there
                // is none, the number is dropped.
                byCourseNo[courseNo]
            }
        }
    }

    suspend fun fetchEach(
        anyNo: String,
        courseNos: List<String>,
        useMetadata: Boolean,
        persist: Boolean,
    ): List<Result<List<*>>> {
        if (courseNos.isEmpty()) return emptyList()
        // Reading value runs the lazy launcher once, before any request is queued.
        lazyLimiter.value
        val result = AnswerBatch(courseNos.size, persist)
        courseNos.forEachIndexed { i, courseNo ->
            requests.trySend(FetchRequest(this, result, i, anyNo, courseNo, useMetadata))
        }
        try {
            result.done.await()
        } catch (e: CancellationException) {
            // Flags the batch as cancelled, then rethrows so that cancellation still propagates.
            result.cancelled = true
            throw e
        }
        // Any slot left unanswered becomes a failure, which fetchCourses then rethrows.
        return result.answers.map { it ?: Result.failure(IllegalStateException("No answer")) }
    }
}
