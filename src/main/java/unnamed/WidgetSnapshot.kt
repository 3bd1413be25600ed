package unnamed

import java.time.LocalDate

/**
 * What a home-screen widget shows, read once per update: whether the user must sign in first, the
 * day and minute it was read at, that day's classes in time order, and the first class of the next
 * day with classes within the following week ([nextDay], on ISO weekday [nextDayOfWeek]), if any.
 */
data class WidgetSnapshot(
    val mustLoginBeforeUse: Boolean,
    val date: LocalDate,
    val minuteOfDay: Int,
    val classes: List<Row>,
    val nextDay: Row? = null,
    val nextDayOfWeek: Int? = null,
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

    /** The classes running at [minuteOfDay], in time order. */
    val inProgress: List<Row> get() = classes.filter { !it.cancelled && it.startMinute <= minuteOfDay && minuteOfDay < it.endMinute }

    /** The class running at [minuteOfDay], if any. */
    val ongoing: Row? get() = inProgress.firstOrNull()

    /** The next class that starts after [minuteOfDay], if any. */
    val next: Row? get() = classes.firstOrNull { !it.cancelled && it.startMinute > minuteOfDay }
}
