package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.landevia.app.tigerduck.network.model.CourseSearchResult

/**
 * The second step of the add-course search: a course number found in only one language's results
 * is looked up by number in the semester, so both lists hold every course found. The result is the
 * pair (Chinese results with the extra sections, English results with theirs).
 */
class CourseDetailsFetch(
    private val chinese: List<*>,
    private val english: List<*>,
    private val repository: CourseSearchRepository,
    private val semester: String,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend CoroutineScope.() -> Pair<List<CourseSearchResult>, List<CourseSearchResult>> = {
        val chineseResults = chinese as List<CourseSearchResult>
        val englishResults = english as List<CourseSearchResult>
        val chineseNos = chineseResults.map { it.courseNo }.toSet()
        val englishNos = englishResults.map { it.courseNo }.toSet()
        // All lookups start before the first await; awaiting in order keeps the order of the sets.
        val forChinese = (englishNos - chineseNos).map { async { repository.searchCourseByNo(semester, it) } }
        val forEnglish = (chineseNos - englishNos).map { async { repository.searchCourseByNo(semester, it) } }
        (chineseResults + forChinese.flatMap { it.await() }) to (englishResults + forEnglish.flatMap { it.await() })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as (CoroutineScope, Continuation<Any?>) -> Any?)(scope, continuation)
}
