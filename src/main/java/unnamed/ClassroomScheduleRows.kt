package unnamed

import java.time.LocalDate
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.shared.timeline.CourseChange
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import org.landevia.app.tigerduck.shared.timeline.CourseMeetings
import org.landevia.app.tigerduck.shared.timeline.placeChange

// The pieces the empty-classroom finder lays the student's own classes of the selected day out with
// (ClassroomScheduleViewModel.rebuildSchedule, which calls the row ClassroomUsage).

/**
 * One of the student's classes on the selected day, in one room: the course's name, the room text,
 * the room's building and floor (null when the text is no room code) and its first and last period
 * (indices into the period order).
 */
data class ClassUsageRow(
    val courseName: String,
    val room: String,
    val location: RoomPlace?,
    val periodStart: Int,
    val periodEnd: Int,
)

/** The room text of one period of a class slot. */
object SlotText {
    /**
     * The room of the slot's period at [index]: the room a ROOM change moved it to, nothing for a
     * period held online, else the course's room for that weekday and period.
     */
    @JvmStatic
    fun roomFor(slot: ClassSlot, index: Int): String {
        val period = slot.periods[index]
        val change = slot.changes.placeChange(period)
        if (change != null) {
            if (change.kind == CourseChange.Kind.ONLINE) return ""
            val moved = change.room?.trim()
            if (!moved.isNullOrEmpty()) return moved
        }
        return slot.course.classroom(slot.weekday, period)
    }
}

/** Orders the day's class rows by first period, then last period, then room. */
class UsageOrdering(@JvmField val kind: Int) : Comparator<ClassUsageRow> {
    override fun compare(a: ClassUsageRow, b: ClassUsageRow): Int =
        compareValuesBy(a, b, { it.periodStart }, { it.periodEnd }, { it.room })
}

/**
 * The day filter the finder hands CourseMeetings.meetingSlots: it lets every date through, as days
 * without classes are answered before (blockingDayState) and a weekday's slots are wanted as they stand.
 */
class MeetingFilter(@JvmField val kind: Int) : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean = true
}

/** meetingSlots for a course list held untyped (the finder's `courses`): its Course entries. */
fun CourseMeetings.meetingSlots(
    courses: List<*>,
    date: LocalDate,
    changes: CourseChanges,
    isHoliday: (LocalDate) -> Boolean,
): List<ClassSlot> = meetingSlots(courses.filterIsInstance<Course>(), date, changes, isHoliday)
