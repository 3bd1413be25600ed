package org.landevia.app.tigerduck.shared

/**
 * One of today's classes with its status at the time asked for ([NextClassResolver.todaysClasses]):
 * its first and last period, start and end minute, weekday (1 = Monday), periods and the day's
 * change for them, if any.
 */
data class TodayClassEntry(
    val course: Course,
    val periodStart: String,
    val periodEnd: String,
    val startMinute: Int,
    val endMinute: Int,
    val status: TodayClassStatus,
    val weekday: Int,
    val periods: List<String>,
    val change: WatchClassChange?,
)
