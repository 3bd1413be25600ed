/*
 * Keeps the course catalog for each language in memory and publishes it as Compose state.
 * ensureFetched first joins a load of the cached catalogs through loadCachedResults, then starts
 * prefetch. prefetch calls awaitFlag concurrently for each language, and awaitFlag parses a
 * returned body with parseCourses on the dispatcher. The jobs share loadedResults and
 * loadedErrors, and prefetch also updates results, retryTrigger, lastError and incomplete.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.model.CourseSearchResult
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.Triple
import unnamed.CourseCatalogs as ToggleState
import unnamed.toCourseCatalogs as toToggleState

/** Loads the cached course catalogs and refreshes them for every language in [LANGUAGES]. */
class CourseCatalogRepository(
    private val scope: CoroutineScope,
    private val api: CatalogRequest,
    private val fetcher: suspend (List<CourseSearchResult>, String) -> List<CourseSearchResult>,
    private val dispatcher: CoroutineContext
) {
    /**
     * Observable view rebuilt from loadedResults. It is replaced only when the cache held entries
     * or a refresh returned at least one catalog.
     */
    val results = mutableStateOf(ToggleState())

    /** Bumped whenever a refresh replaces catalogs that were already loaded. */
    val retryTrigger = mutableIntStateOf(0)

    /**
     * Catalogs keyed by language code, merged across cache loads and refreshes.
     */
    var loadedResults: Map<String, CourseCatalogResult> = emptyMap()

    /**
     * Per language, holds the third value of a cached entry or the etag from a refresh; prefetch
     * sends it back as the etag for that language.
     */
    var loadedErrors: Map<String, String> = emptyMap()

    /**
     * Written only when no catalog is loaded after a refresh: the first failure in LANGUAGES
     * order, or null if no request failed.
     */
    var lastError: Throwable? = null

    /**
     * True when fewer languages than LANGUAGES have a catalog.
     */
    var incomplete: Boolean = false

    /**
     * Once set, the shown code never clears these, so later ensureFetched calls join the same jobs
     * even after they finish.
     */
    var loadJob: Job? = null
    var fetchJob: Job? = null

    /** Parses a catalog JSON document and lets [fetcher] replace the parsed search results. */
    suspend fun parseCourses(json: String, userId: String): CourseCatalogResult {
        // A root that is not a JSON object throws here; awaitFlag's runCatching turns that into a
        // failed result.
        val root = JsonParser.parseString(json).asJsonObject
        val courses = jsonArrayItems(root, "courses").mapNotNullTo(ArrayList()) { element ->
            val courseObject = element as? JsonObject ?: return@mapNotNullTo null
            val parsed = CourseCatalogResult.gson.fromJson(courseObject, CourseSearchResult::class.java)
            // Entries without a number or name are dropped; other missing texts become empty.
            val result = if (parsed != null && parsed.courseNo != null && parsed.courseName != null) {
                // The entry is copied only when a text is missing; otherwise the parsed object is
                // reused.
                if (parsed.semester == null || parsed.courseTeacher == null || parsed.creditPoint == null) {
                    parsed.copy(
                        semester = parsed.semester ?: "",
                        courseTeacher = parsed.courseTeacher ?: "",
                        creditPoint = parsed.creditPoint ?: ""
                    )
                } else {
                    parsed
                }
            } else {
                null
            }
            result?.let {
                // For example, courseNo "cs101" is stored as "CS101", and the search text is the
                // lowercased name and teacher joined by a newline (teacher "" if missing).
                CatalogCourse(
                    it,
                    jsonBoolean(courseObject, "IsIntensive"),
                    jsonBoolean(courseObject, "IsAlliance"),
                    jsonBoolean(courseObject, "IsEnglishTaught"),
                    it.courseNo!!.uppercase(Locale.ROOT),
                    (it.courseName + "\n" + it.courseTeacher).lowercase(Locale.ROOT)
                )
            }
        }
        val colleges = jsonArrayItems(root, "colleges").mapNotNullTo(ArrayList()) { element ->
            val collegeObject = element as? JsonObject ?: return@mapNotNullTo null
            // A college whose option cannot be parsed is dropped with all its departments; each
            // department that cannot be parsed is dropped on its own.
            val college = parseCatalogOption(collegeObject) ?: return@mapNotNullTo null
            val departments = jsonArrayItems(collegeObject, "departments")
                .mapNotNullTo(ArrayList()) { department -> parseCatalogOption(department) }
            CatalogCollege(college.id, college.name, departments)
        }
        val dimensions = jsonArrayItems(root, "dimensions")
            .mapNotNullTo(ArrayList()) { dimension -> parseCatalogOption(dimension) }
        val catalog = CourseCatalogResult(courses, colleges, dimensions)
        // fetcher gets the parsed results in catalog order, and its output is matched back to the
        // courses by index.
        val enriched = fetcher(courses.map { course -> course.result }, userId)
        // With a different count, the index matching would misalign, so the catalog is returned
        // unchanged.
        if (enriched.size != catalog.courses.size) {
            return catalog
        }
        // The flags, normalized number and search text stay those derived from the parsed entry,
        // not from the replacement.
        val enrichedCourses = catalog.courses.mapIndexedTo(ArrayList(catalog.courses.size)) { index, course ->
            CatalogCourse(
                enriched[index],
                course.isIntensive,
                course.isAlliance,
                course.isEnglishTaught,
                course.normalizedCourseNo,
                course.searchText
            )
        }
        return CourseCatalogResult(enrichedCourses, catalog.colleges, catalog.dimensions)
    }

    /**
     * Fetches one language's catalog. A successful `null` means the server reported nothing new;
     * failures other than cancellation are logged and returned as a failed result.
     */
    suspend fun awaitFlag(
        userId: String,
        language: String,
        etag: String?,
        signInGateway2: SignInGateway
    ): Result<Pair<CourseCatalogResult, String?>?> {
        return try {
            // SuccessFlag yields success(null), which prefetch treats as no change for this
            // language.
            when (val authFlag = signInGateway2.submitCredentials(userId, language, etag)) {
                SuccessFlag -> Result.success(null)
                is CatalogResponse -> withContext(dispatcher) {
                    runCatching { parseCourses(authFlag.body, userId) to authFlag.etag }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the surrounding async and job cancel instead of
            // recording a failure.
            throw e
        } catch (exception: Exception) {
            val exceptionMessage = ThrowableMessage.of(exception)
            Log.w("CourseCatalog", "fetching the $language catalog failed: $exceptionMessage")
            Result.failure(exception)
        }
    }

    /** Loads the cached catalogs once, then refreshes them, waiting for the refresh only if nothing was cached. */
    suspend fun ensureFetched(session: String, signInGateway: SignInGateway) {
        // Only the first call launches the load; concurrent and later calls join the same job.
        val loadingJob = loadJob ?: scope.launch { loadCachedResults(session) }.also { loadJob = it }
        loadingJob.join()
        val refreshJob = fetchJob ?: scope.launch { prefetch(session, signInGateway) }.also { fetchJob = it }
        // With cached catalogs present, the call returns while the refresh keeps running in scope.
        if (loadedResults.isEmpty()) {
            refreshJob.join()
        }
    }

    suspend fun loadCachedResults(userId: String) {
        val cachedResults: List<Triple<String, CourseCatalogResult, String?>> =
            withContext(dispatcher) { api.readCached(userId) }
        // An empty cache leaves every field untouched.
        if (cachedResults.isEmpty()) {
            return
        }
        // If the cache lists a language twice, the last entry wins.
        loadedResults = cachedResults.associate { catalogEntry -> catalogEntry.first to catalogEntry.second }
        loadedErrors = cachedResults.mapNotNull { catalogEntry ->
            catalogEntry.third?.let { catalogEntry.first to it }
        }.toMap()
        results.value = loadedResults.toToggleState()
    }

    suspend fun prefetch(session: String, signInGateway3: SignInGateway) {
        // Captured before the refresh so retryTrigger is bumped only when catalogs were already
        // shown.
        val hadResults = loadedResults.isNotEmpty()
        // All languages are requested concurrently. Because awaitFlag catches its failures, one
        // failing language does not cancel the others.
        val catalogEntries = coroutineScope {
            LANGUAGES.map { language ->
                async { language to awaitFlag(session, language, loadedErrors[language], signInGateway3) }
            }.awaitAll()
        }
        // Failures and success(null) are left out here, so that language keeps its previous
        // catalog and etag.
        val validResults = catalogEntries.mapNotNull { catalogEntry ->
            catalogEntry.second.getOrNull()?.let { catalogEntry.first to it }
        }
        loadedResults = loadedResults + validResults.map { catalogEntry -> catalogEntry.first to catalogEntry.second.first }
        // Each refreshed language loses its old etag and gets a new one only if one was returned;
        // for example, en refreshed with a null etag ends with no en entry.
        val remainingErrors = loadedErrors - validResults.map { catalogEntry -> catalogEntry.first }.toSet()
        loadedErrors = remainingErrors + validResults.mapNotNull { catalogEntry ->
            catalogEntry.second.second?.let { catalogEntry.first to it }
        }
        if (validResults.isNotEmpty()) {
            results.value = loadedResults.toToggleState()
            if (hadResults) {
                retryTrigger.intValue = retryTrigger.intValue + 1
            }
        }
        if (loadedResults.isEmpty()) {
            var exceptionCause: Throwable? = null
            for (catalogEntry in catalogEntries) {
                val throwable = catalogEntry.second.exceptionOrNull()
                if (throwable != null) {
                    exceptionCause = throwable
                    break
                }
            }
            lastError = exceptionCause
        }
        // For example, with only zh loaded, 1 < 2, so incomplete is true.
        incomplete = loadedResults.size < LANGUAGES.size
    }

    companion object {
        /**
         * This order fixes the request order and which failure becomes lastError.
         */
        val LANGUAGES = listOf("zh", "en")
    }
}
