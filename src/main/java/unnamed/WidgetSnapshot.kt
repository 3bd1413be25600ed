package unnamed

import java.time.LocalDate

/**
 * What a home-screen widget shows, read once per update: whether the user must sign in first, the
 * day and minute it was read at, and that day's classes in time order.
 */
data class WidgetSnapshot(
    val mustLoginBeforeUse: Boolean,
    val date: LocalDate,
    val minuteOfDay: Int,
    val classes: List<Row>,
) {
    /** One class of the day: name, "HH:mm" times, room, and whether it is cancelled. */
    data class Row(
        val courseNo: String,
        val name: String,
        val start: String,
        val end: String,
        val room: String,
        val cancelled: Boolean,
        val startMinute: Int,
        val endMinute: Int,
    )

    /** Classes that have not ended yet at [minuteOfDay]. */
    val remaining: List<Row> get() = classes.filter { it.endMinute > minuteOfDay }

    /** The class running at [minuteOfDay], if any. */
    val ongoing: Row? get() = classes.firstOrNull { !it.cancelled && it.startMinute <= minuteOfDay && minuteOfDay < it.endMinute }

    /** The next class that starts after [minuteOfDay], if any. */
    val next: Row? get() = classes.firstOrNull { !it.cancelled && it.startMinute > minuteOfDay }
}
