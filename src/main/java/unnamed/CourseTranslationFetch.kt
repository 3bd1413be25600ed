package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.landevia.app.tigerduck.network.model.CourseSearchResult

/**
 * The first step of the add-course search: the semester's catalog searched in both languages at
 * once, the Chinese names with [convertedQuery] (the query after script conversion) and the English
 * names with [query]; a course number ([isCode]) is searched as typed in both. The result is the
 * pair (Chinese results, English results).
 */
class CourseTranslationFetch(
    private val isCode: Boolean,
    private val repository: CourseSearchRepository,
    private val semester: String,
    private val query: String,
    private val convertedQuery: String,
    private val originalQuery: String,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val block: suspend CoroutineScope.() -> Pair<List<CourseSearchResult>, List<CourseSearchResult>> = {
        val chinese = async { repository.search(semester, if (isCode) originalQuery else convertedQuery, "zh") }
        val english = async { repository.search(semester, query, "en") }
        chinese.await() to english.await()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as (CoroutineScope, Continuation<Any?>) -> Any?)(scope, continuation)
}
