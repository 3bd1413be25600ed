/*
 * Runs as a suspend step over a fetched course list. It can overlay shared custom names, keyed by
 * course number and then semester, and it can swap in color-resolved courses. It then records the
 * colors and the final list in a holder before returning that list.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Applies shared custom course names and resolved colors to a course list and stores the
 * outcome in [lastResult].
 */
class CourseListEnrichContinuation(
    private val applyCustomNames: Boolean,
    private val dataCache: DataCache,
    private val signIn: SignIn,
    private val semesterCode: String,
    private val resolveColors: Boolean,
    private val colorManager: CourseColorManager,
    private val lastResult: ValueHolder,
) : suspend (List<Course>) -> List<Course> {

    override suspend fun invoke(firstResult: List<Course>): List<Course> {
        // An empty list returns at once, so lastResult is left untouched in that case.
        if (firstResult.isEmpty()) return firstResult
        var courses = firstResult
        val shared: Map<String, Map<String, String>>? = when (applyCustomNames) {
            true -> dataCache.loadSharedCodes(signIn) { colorManager.loadSharedNames() }
            else -> null
        }

        if (shared != null) {
            courses = courses.map {
                // A course with no entry for this semester gets a null custom name, which clears
                // any earlier one; unchanged courses keep their instance.
                val customName = shared[it.courseNo]?.get(semesterCode)
                if (customName != it.customCourseName) it.copy(customCourseName = customName) else it
            }
        }

        val colors = when (resolveColors) {
            true -> colorManager.resolveCourseColors(courses)
            else -> null
        }
        // When color resolution is off, the list from the naming step is kept.
        colors?.courses?.let { courses = it }

        lastResult.value = CourseListEnrichResult(
            colors = colors?.colors ?: emptyMap(),
            courses = courses,
        )

        return courses
    }
}
