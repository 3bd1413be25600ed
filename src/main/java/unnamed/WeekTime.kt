package unnamed

/** A moment of the school week: the weekday (Monday = 1 … Sunday = 7) and the minute of that day. */
data class WeekTime(val day: Int, val minuteOfDay: Int)
