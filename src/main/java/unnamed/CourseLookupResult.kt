package unnamed

import org.landevia.app.tigerduck.network.model.CourseSearchResult

/**
 * One section found when a course number is looked up: the section, and whether its number is the
 * one asked for (the query service also answers with sections of related numbers).
 */
data class CourseLookupResult(
    val courseNo: String,
    val result: CourseSearchResult,
    val exact: Boolean,
)

/** The sections of [results] as lookup results for [courseNo], the exact matches first. */
fun toLookupResults(courseNo: String, results: List<CourseSearchResult>): List<CourseLookupResult> {
    val asked = courseNo.trim()
    return results
        .map { CourseLookupResult(asked, it, it.courseNo.trim().equals(asked, ignoreCase = true)) }
        .sortedByDescending { it.exact }
}
