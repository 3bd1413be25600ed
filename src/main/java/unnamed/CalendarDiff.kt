package unnamed

import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.CalendarEvent
import org.landevia.app.tigerduck.data.model.EventSource

/**
 * What a fresh Moodle assignment snapshot changes in the calendar's Moodle entries (one entry per
 * assignment, on its due date): every assignment of the snapshot, those whose entry is new or
 * differs from the shown one, and the ids of shown entries the snapshot no longer holds.
 */
class CalendarChanges(
    @JvmField val assignments: List<Assignment>,
    @JvmField val changed: List<Assignment>,
    @JvmField val removedIds: Set<String>,
)

/** Compares the Moodle assignments with the calendar's Moodle entries. */
object CalendarDiff {
    /**
     * The changes [remote] brings to the Moodle entries of [cached], or null when the entries
     * already show exactly these assignments (same ids, titles and dates).
     */
    @JvmStatic
    fun pendingChanges(remote: List<Assignment>, cached: List<CalendarEvent>): CalendarChanges? {
        val shown = cached.filter { it.source == EventSource.MOODLE }.associateBy { it.eventId }
        val changed = remote.filter { assignment ->
            val entry = shown[CalendarEvent.moodleEventId(assignment.assignmentId)]
            entry == null || entry.title != assignment.title || entry.date != (assignment.extensionDueDate ?: assignment.dueDate)
        }
        val remoteIds = remote.mapTo(HashSet()) { CalendarEvent.moodleEventId(it.assignmentId) }
        val removedIds = shown.keys - remoteIds
        return if (changed.isEmpty() && removedIds.isEmpty()) null else CalendarChanges(remote, changed, removedIds)
    }
}
