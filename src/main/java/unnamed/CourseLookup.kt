/*
 * Looks up and updates courses by course number, and turns a list of period names into a time
 * range from the default period-time mapping, skipping unknown periods.
 */
package unnamed

import org.landevia.app.tigerduck.shared.Course

fun findCourse(
    courseNo: String,
    regularCourses: List<Course>,
    customCourses: List<Course>,
    prioritizeCustom: Boolean,
): Course? {
    // The preferred list goes first, so if both lists hold the same course number, that list's
    // match wins.
    val ordered = if (prioritizeCustom) customCourses + regularCourses else regularCourses + customCourses
    return ordered.firstOrNull { it.courseNo == courseNo }
}

fun withClassroom(
    courseNo: String,
    classroom: String,
    courses: List<Course>,
): List<Course> {
    return courses.map { existing ->
        if (existing.courseNo == courseNo) existing.copy(classroom = classroom) else existing
    }
}

fun filterKnownPeriods(periods: List<String>): List<String> =
    periods.filter { PeriodDefaults.periodTimes.mapping.containsKey(it) }.sortedWith(PeriodOrderComparator())

fun formatPeriodRange(periods: List<String>): String? {
    val known = filterKnownPeriods(periods)
    val mapping = PeriodDefaults.periodTimes.mapping
    // The start time comes from the first known period and the end time from the last, after
    // sorting; no known periods gives null.
    val start = known.firstOrNull()?.let { mapping[it] } ?: return null
    val end = known.lastOrNull()?.let { PeriodDefaults.periodTimes.mapping[it] } ?: return null
    return "${start.first} - ${end.second}"
}
