package unnamed

/** A moment of the school week: the weekday (Monday = 1 … Sunday = 7) and the minute of that day. */
data class WeekTime(val day: Int, val minuteOfDay: Int) {
    /** The weekday (Monday = 1 … Sunday = 7), as the class table's cards read it. */
    val weekday: Int get() = day
}
