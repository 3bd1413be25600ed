@file:JvmName("CourseScheduleUtilsKt")

package org.landevia.app.tigerduck.shared

/**
 * Helpers for the weekly schedule: period ordering, runs of back-to-back periods, clock times and
 * the room of a block of periods.
 */

/**
 * Minutes after midnight for an "HH:mm" (or "H:mm") time, for example "08:10" gives 490; null for
 * anything else.
 */
fun parseHm(text: String?): Int? {
    val value = text?.trim() ?: return null
    val colon = value.indexOf(':')
    if (colon <= 0 || colon == value.length - 1) return null
    val hours = value.substring(0, colon).toIntOrNull() ?: return null
    val minutes = value.substring(colon + 1).take(2).toIntOrNull() ?: return null
    if (hours !in 0..23 || minutes !in 0..59) return null
    return hours * 60 + minutes
}

/**
 * Position of a period id in the school day: "1" to "10" keep their number, the evening periods
 * "A" to "D" follow as 11 to 14; an unknown id sorts after all of them.
 */
fun periodOrder(period: String): Int {
    val id = period.trim()
    id.toIntOrNull()?.let { return it }
    if (id.length == 1) {
        val c = id[0].uppercaseChar()
        if (c in 'A'..'Z') return 11 + (c - 'A')
    }
    return Int.MAX_VALUE
}

/**
 * Splits the periods of one day into runs of periods that follow each other without a gap, in
 * period order. For example ["3", "1", "2", "6"] gives [["1", "2", "3"], ["6"]].
 */
fun contiguousPeriodRuns(periods: List<String>): List<List<String>> {
    val sorted = periods.distinct().sortedBy { periodOrder(it) }
    val runs = ArrayList<List<String>>()
    var current = ArrayList<String>()
    var last: Int? = null
    for (period in sorted) {
        val order = periodOrder(period)
        if (last != null && (order == Int.MAX_VALUE || order != last + 1)) {
            runs += current
            current = ArrayList()
        }
        current += period
        last = order
    }
    if (current.isNotEmpty()) runs += current
    return runs
}

/**
 * The room for a block of [periods] of [course] on [weekday]: the per-period rooms of the block
 * without repeats, else the course's room for that day.
 */
fun blockClassroom(course: Course, weekday: Int, periods: List<String>): String {
    val map = course.classroomMap
    if (map.isNotEmpty()) {
        val rooms = LinkedHashSet<String>()
        for (period in periods) {
            map["$weekday-$period"]?.let { rooms += Course.splitRooms(it) }
        }
        if (rooms.isNotEmpty()) return rooms.joinToString(", ")
    }
    return course.classroom(weekday)
}
