package unnamed.libext

import java.util.Date
import unnamed.AlarmScheduler
import unnamed.ScheduleUtils

// Members the class-refresh controller calls on AlarmScheduler, ScheduleUtils and DataCache, under the names
// it uses. Kept out of package unnamed so they capture no other calls there.

/** [courses] without those skipped on [now]'s day ([ScheduleUtils.withoutSkippedCourses]). */
@Suppress("UNCHECKED_CAST")
fun ScheduleUtils.scheduleFor(courses: List<*>, now: Date, overrides: Map<String, *>): List<org.landevia.app.tigerduck.shared.Course> =
    ScheduleUtils.withoutSkippedCourses(courses, now, overrides) as List<org.landevia.app.tigerduck.shared.Course>

/** A class time as "09:10\u201310:00" ([ScheduleUtils.formatTimeRange]). */
fun ScheduleUtils.formatRange(start: Date, end: Date): String = ScheduleUtils.formatTimeRange(start, end)

/** Sets the live-notification refresh alarm [requestCode] of [alarmType] at app time [atMillis]. */
fun AlarmScheduler.schedule(requestCode: Int, alarmType: Int, atMillis: Long) =
    scheduleBoundary(requestCode, alarmType, atMillis)

/** Cancels the live-notification refresh alarm [requestCode]. */
fun AlarmScheduler.cancel(requestCode: Int) = cancelBoundary(requestCode)

/** The cached assignments of the signed-in student ([DataCache.loadAssignments]). */
suspend fun org.landevia.app.tigerduck.data.cache.DataCache.assignments(): List<org.landevia.app.tigerduck.data.model.Assignment> =
    loadAssignments()

/** The cached courses of the signed-in student, none when nothing is cached ([DataCache.loadCourses]). */
suspend fun org.landevia.app.tigerduck.data.cache.DataCache.currentCourses(): List<org.landevia.app.tigerduck.shared.Course> =
    loadCourses() ?: emptyList()
