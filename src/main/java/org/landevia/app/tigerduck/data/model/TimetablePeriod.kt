package org.landevia.app.tigerduck.data.model

/** One row of the timetable grid: a class period id ("1" to "10", "A" to "D") with its "HH:mm" times. */
data class TimetablePeriod(
    val id: String,
    val startTime: String,
    val endTime: String,
)
