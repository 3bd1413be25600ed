package unnamed

import java.util.Locale
import org.landevia.app.tigerduck.network.model.CourseSearchResult

/*
 * The members CourseSearchController and CourseCatalogRepository call under the names they use.
 */

/** The catalogs the repository has loaded, by language (CourseCatalogRepository.LANGUAGES). */
val CourseCatalogRepository.catalogs: Map<String, CourseCatalogResult>
    get() = loadedResults

/** Loads the stored catalogs of [semester] and refreshes them through [gateway] (ensureFetched). */
suspend fun CourseCatalogRepository.ensureLoaded(semester: String, gateway: SignInGateway) =
    ensureFetched(semester, gateway)

/** What the search screen shows of the loaded catalogs: each language's catalog. */
class CourseCatalogs(val byLanguage: Map<String, CourseCatalogResult> = emptyMap())

/** The loaded catalogs as the state the search screen reads. */
fun Map<String, CourseCatalogResult>.toCourseCatalogs(): CourseCatalogs = CourseCatalogs(LinkedHashMap(this))

/**
 * The course-search filters: each flag keeps only the catalog courses that carry it (IsIntensive,
 * IsAlliance, IsEnglishTaught).
 */
data class CourseSearchFilters(
    val intensiveOnly: Boolean = false,
    val allianceOnly: Boolean = false,
    val englishTaughtOnly: Boolean = false,
) {
    /** The filters a search applies; the flags need no rewriting, so they are these. */
    fun normalized(): CourseSearchFilters = copy()

    fun accepts(course: CatalogCourse): Boolean =
        (!intensiveOnly || course.isIntensive) &&
            (!allianceOnly || course.isAlliance) &&
            (!englishTaughtOnly || course.isEnglishTaught)
}

/**
 * Searches each catalog (by key, as given) for [query]: every whitespace-separated word must start
 * the course number or occur in the course name or teacher, case ignored. Courses whose number the
 * first word starts come first; otherwise the catalog's order is kept.
 */
fun searchCourses(
    query: String,
    coursesBySemester: Map<String, List<CatalogCourse>>,
    filters: CourseSearchFilters,
): Map<String, List<CourseSearchResult>> {
    val words = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    val result = LinkedHashMap<String, List<CourseSearchResult>>()
    for ((key, courses) in coursesBySemester) {
        if (words.isEmpty()) {
            result[key] = emptyList()
            continue
        }
        val numberFirst = ArrayList<CourseSearchResult>()
        val others = ArrayList<CourseSearchResult>()
        for (course in courses) {
            if (!filters.accepts(course)) continue
            val matches = words.all { word ->
                course.normalizedCourseNo.startsWith(word.uppercase(Locale.ROOT)) ||
                    course.searchText.contains(word.lowercase(Locale.ROOT))
            }
            if (!matches) continue
            if (course.normalizedCourseNo.startsWith(words[0].uppercase(Locale.ROOT))) numberFirst += course.result
            else others += course.result
        }
        result[key] = numberFirst + others
    }
    return result
}
