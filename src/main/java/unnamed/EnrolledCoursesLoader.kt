/*
 * Loads the current semester's enrolled courses by combining a list fetched with the student's
 * credentials and a Moodle course list. It returns the mapped university courses together with
 * Moodle sections. The two fetches, and later the mapping and the section fetch, run as concurrent
 * async children of the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class EnrolledCoursesLoader(
    private val courseRepository: HomeViewModel,
    private val studentId: String,
    private val authToken: String,
) {
    suspend fun load(
        scope: CoroutineScope,
    ): Pair<List<UniversityCourse>, Map<String, List<String>>> {
        courseRepository.userRepository.refreshIfStale()
        val currentSemester = courseRepository.courseRepository.currentSemester()
        // When the current semester is the selected one, force skips the credentialed fetch, so
        // cached stays null.
        val force = currentSemester == courseRepository.userRepository.getSelectedSemester()
        val apiDeferred = scope.async {
            courseRepository.courseRepository.fetchAllEnrolledCourses()
        }
        val cachedDeferred = scope.async {
            if (force) {
                null
            } else {
                courseRepository.courseRepository.fetchCourses(studentId, authToken).getOrNull()
            }
        }
        val cached = cachedDeferred.await()
        // A failed fetch becomes null through getOrNull and is not stored.
        if (cached != null) {
            courseRepository.cache.storeCourses(currentSemester, cached)
        }
        val allMoodleCourses = apiDeferred.await()
        // Only current-semester Moodle courses with a non-empty course number are merged, and a
        // null list counts as empty; the mapping still receives the unfiltered list.
        val moodleCourses = allMoodleCourses.orEmpty().filter {
            it.semesterCode == currentSemester && it.courseNo.isNotEmpty()
        }
        val moodleByNo = moodleCourses.associateBy { it.courseNo }
        val mergedCourses = CourseMerging.merge(cached, moodleCourses)
        val moodleCodes = mergedCourses.toSet()
        val mergedDeferred = scope.async {
            courseRepository.mapToUniversityCourses(
                courses = cached,
                allMoodleCourses = allMoodleCourses,
                mergedCourses = mergedCourses,
                semester = currentSemester,
                moodleByNo = moodleByNo,
            )
        }
        val moodleSectionsDeferred = scope.async {
            courseRepository.fetchMoodleSections(allMoodleCourses, moodleCodes)
        }
        return mergedDeferred.await() to moodleSectionsDeferred.await()
    }
}
