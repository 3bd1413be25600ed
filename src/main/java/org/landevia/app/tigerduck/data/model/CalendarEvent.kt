/*
 * Holds one calendar entry whose source is parsed from its raw string on every read, and that
 * source decides whether the event is all-day and whether its id yields an assignment id.
 */
package org.landevia.app.tigerduck.data.model

import java.time.LocalTime
import java.util.Date
import unnamed.BuildZone

data class CalendarEvent(
    val eventId: String,
    val title: String,
    val date: Date,
    val sourceRaw: String,
) {
    val source: EventSource get() = EventSource.fromRaw(sourceRaw)

    companion object {
        private const val MOODLE_ID_PREFIX = "moodle-"

        fun moodleEventId(assignmentId: String): String =
            "${MOODLE_ID_PREFIX}$assignmentId"
    }

    /**
     * Only Moodle-sourced ids that carry the prefix and something after it qualify, so "moodle-42"
     * gives "42" while "moodle-" gives null.
     */
    val moodleAssignmentId: String?
        get() {
            val prefix = MOODLE_ID_PREFIX
            val assignmentId = eventId.removePrefix(prefix)
            return if (source == EventSource.MOODLE && eventId.startsWith(prefix) && assignmentId.isNotEmpty()) {
                assignmentId
            } else {
                null
            }
        }

    val isAllDay: Boolean
        get() = when (source) {
            EventSource.HOLIDAY,
            EventSource.SEMESTER -> true

            // School events without a time of day are stored at local midnight.
            EventSource.SCHOOL -> date.toInstant().atZone(BuildZone.zoneId).toLocalTime()
                .let { it == LocalTime.MIDNIGHT }

            EventSource.EXAM,
            EventSource.MOODLE -> false
        }
}
