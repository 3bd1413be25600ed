/*
 * Handles one search refresh from a query string. It trims the query, makes sure the catalog
 * repository has loaded the semester, and then runs the search on a background dispatcher.
 * Results, the loading flag and the error are published through Compose state holders that callers
 * read. refresh must run in a coroutine and stops early if it is cancelled after loading.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.coursecatalog.CourseCatalogUnavailableException
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import kotlinx.coroutines.Dispatchers as CatalogOptions
import unnamed.CourseSearchFilters as ColorFilters

/**
 * Searches the loaded course catalogs and keeps the query state, results, loading flag and error.
 */
class CourseSearchController(
    scope: CoroutineScope,
    catalogClient: CatalogClient,
    classTableLookup: suspend (List<CourseSearchResult>, String) -> List<CourseSearchResult>,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    val repository = CourseCatalogRepository(scope, catalogClient, classTableLookup, CatalogOptions.Default)
    val filtersState = mutableStateOf(ColorFilters())
    val resultsState = mutableStateOf<Map<String, Any?>>(emptyMap())
    val loadingState = mutableStateOf(false)
    val hasQueryState = mutableStateOf(false)
    val errorState = mutableStateOf<Throwable?>(null)
    val counterState = mutableIntStateOf(0)

    val filters: ColorFilters get() = filtersState.value

    fun findResult(courseNo: String, semesterCode: String): CourseSearchResult? {
        val catalog = repository.catalogs[semesterCode] ?: return null
        return catalog.results.value[courseNo]
    }

    suspend fun refresh(
        query: String,
        semester: String,
        gateway: SignInGateway,
    ) {
        // Whitespace-only input counts as no query; for example "  " becomes empty and clears the
        // results.
        val query = query.trim()
        hasQueryState.value = query.isNotEmpty()

        if (query.isEmpty()) {
            resultsState.value = emptyMap()
        }
        // The loading flag is raised only on first load, when no catalog exists yet, so later
        // refreshes keep showing old results.
        if (repository.catalogs.isEmpty()) {
            errorState.value = null
            loadingState.value = query.isNotEmpty()
        }

        repository.ensureLoaded(semester, gateway)
        // If the caller was cancelled during loading, this throws before any later state is
        // written, so the flags stay as they were.
        currentCoroutineContext().ensureActive()

        if (query.isEmpty()) {
            errorState.value = null
            loadingState.value = false
            return
        }
        // Loading produced no catalog, so the repository's last error is shown instead of results,
        // or a generic unavailable error if there is none.
        if (repository.catalogs.isEmpty()) {
            resultsState.value = emptyMap()
            errorState.value = repository.lastError ?: CourseCatalogUnavailableException()
            loadingState.value = false
            return
        }

        val coursesBySemester = repository.catalogs.mapValues { it.value.courses }
        // The filters are normalized and each catalog's course list is gathered into a map before
        // the search switches threads.
        val filters = filters.normalized()
        // The search itself runs off the caller's thread.
        val resultsMap = withContext(dispatcher) { searchCourses(query, coursesBySemester, filters) }

        resultsState.value = resultsMap
        errorState.value = null
        loadingState.value = false
    }
}
