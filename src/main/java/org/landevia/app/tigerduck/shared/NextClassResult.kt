package org.landevia.app.tigerduck.shared

/**
 * What [NextClassResolver.resolve] found: the class going on now, the next class today, the first
 * class of a later day, or none within a week. Minutes count from midnight; weekday is 1 (Monday)
 * to 7; change is the day's change for the class's periods, if any.
 */
sealed class NextClassResult {

    /** A class is going on now; [nextToday] is the one after it today, if any. */
    data class Ongoing(
        val course: Course,
        val startMinute: Int,
        val endMinute: Int,
        val nextToday: NextToday?,
        val weekday: Int,
        val periods: List<String>,
        val change: WatchClassChange?,
    ) : NextClassResult()

    /** No class now; this one is the next today. */
    data class NextToday(
        val course: Course,
        val startMinute: Int,
        val endMinute: Int,
        val weekday: Int,
        val periods: List<String>,
        val change: WatchClassChange?,
    ) : NextClassResult()

    /** No class left today; this one is the first [daysAhead] days later. */
    data class NextFuture(
        val course: Course,
        val daysAhead: Int,
        val startMinute: Int,
        val endMinute: Int,
        val weekday: Int,
        val periods: List<String>,
        val change: WatchClassChange?,
    ) : NextClassResult()

    /** No class today and none in the next seven days. */
    data object Empty : NextClassResult()
}
