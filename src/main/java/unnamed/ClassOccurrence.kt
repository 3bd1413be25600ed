package unnamed

import org.landevia.app.tigerduck.shared.Course

/**
 * One dated class meeting a "class preparing" reminder is set for: the meeting's id, the alarm
 * slot it takes (one per meeting and day), its start and end, the course, the room, the note of an
 * assessment held in it, and the term the course belongs to.
 */
data class ClassOccurrence(
    val classId: String,
    val slotKey: String,
    val startMs: Long,
    val endMs: Long,
    val course: Course,
    val classroom: String?,
    val assessment: String?,
    val term: String,
)
