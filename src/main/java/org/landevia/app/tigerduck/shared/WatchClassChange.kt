package org.landevia.app.tigerduck.shared

/**
 * One change to a class on one date, as the watch bridge carries it: the periods it touches,
 * whether they are cancelled, and the room, start or end time it moves them to.
 */
data class WatchClassChange(
    val periods: List<String>,
    val cancelled: Boolean = false,
    val room: String? = null,
    val start: String? = null,
    val end: String? = null,
)
