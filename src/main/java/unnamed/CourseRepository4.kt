/*
 * Serves course data from a cache. currentCalendar chooses between a fixed fallback calendar and
 * the calendar repository. fetchUnselectedCourses lists cached courses whose numbers are not among
 * the selections stored for the current session key.
 */
package unnamed

import java.io.Serializable
import org.landevia.app.tigerduck.academic.AcademicCalendar
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course

class CourseRepository4(
    courseRepository: AccountRepository,
    calendarRepository: AcademicCalendarRepository,
    courseCache: DataCache,
    session: PreferenceKeys,
    courseSettings: SettingsStore,
    preferences: ConnectivityMonitor,
    timeSource: TimeStore,
    connectivity: SignInStore,
) : CourseProvider {
    private val courseRepository = courseRepository
    private val calendarRepository = calendarRepository
    private val courseCache = courseCache
    private val session = session
    private val courseSettings = courseSettings
    private val preferences = preferences
    private val timeSource = timeSource
    private val connectivity = connectivity
    fun currentCalendar(): AcademicCalendar {
        // While connectivity.status reports active, the repository is not consulted and
        // AcademicCalendar.FALLBACK is returned.
        if (connectivity.status.isActive()) return AcademicCalendar.FALLBACK
        return calendarRepository.current()
    }

    suspend fun fetchUnselectedCourses(): Serializable {
        val key = session.currentKey()
        val activeCourseNos = CourseSelections.forKey(key, courseCache.loadSelectedEntries())
        val courses: Iterable<Course> = courseCache.loadCourses()
        // Example: with courses 101, 102 and 103 cached and 102 selected for the key, the result
        // is an ArrayList holding 101 and 103. An empty cache gives an empty list.
        return courses.filterTo(ArrayList()) { it.courseNo !in activeCourseNos }
    }
}
