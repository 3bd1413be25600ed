package org.landevia.app.tigerduck.data.model

/**
 * Where a calendar event comes from. [raw] is the value stored in [CalendarEvent.sourceRaw].
 */
enum class EventSource(val raw: String) {
    SEMESTER("semester"),
    HOLIDAY("holiday"),
    SCHOOL("school"),
    EXAM("exam"),
    MOODLE("moodle");

    companion object {
        /** The source stored as [raw]; an unknown or missing value is read as a school event. */
        @JvmStatic
        fun fromRaw(raw: String?): EventSource =
            entries.firstOrNull { it.raw.equals(raw?.trim(), ignoreCase = true) } ?: SCHOOL
    }
}
