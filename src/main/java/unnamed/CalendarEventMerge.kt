package unnamed

import org.landevia.app.tigerduck.data.model.CalendarEvent

/** Joins two calendar event lists. */
object CalendarEventMerge {
    /** The events of [first], then those of [second] whose id [first] lacks (an id in both keeps [first]'s entry). */
    @JvmStatic
    fun merge(first: List<CalendarEvent>, second: List<CalendarEvent>): List<CalendarEvent> {
        val ids = first.mapTo(HashSet()) { it.eventId }
        return first + second.filter { it.eventId !in ids }
    }
}
