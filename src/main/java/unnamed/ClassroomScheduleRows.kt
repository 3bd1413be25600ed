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
 * the room's parsed code (null when the text is no room code) and its first and last period (indices
 * into the period order).
 */
data class ClassUsageRow(
    val courseName: String,
    val room: String,
    val location: RoomCode?,
    val periodStart: Int,
    val periodEnd: Int,
)

/** A room code taken apart: the whole code, the building's code and the floor (negative below ground). */
data class RoomCode(val code: String, val building: String, val floor: Int)

/** Reads room codes such as "TR-313", "E1-101", "TR313" or "T4-B105". */
object RoomCodes {
    private val pattern = Regex("^\\s*([A-Za-z]{1,2}[0-9]?)-?([Bb])?([0-9]{3,4})")

    /** The code of [room], or null when it does not start with a room code. */
    @JvmStatic
    fun parse(room: String?): RoomCode? {
        if (room == null) return null
        val match = pattern.find(room) ?: return null
        val building = match.groupValues[1].uppercase()
        val number = match.groupValues[3].toInt()
        // The hundreds give the floor: 313 is on floor 3, 1201 on floor 12; B105 is on floor -1.
        val level = number / 100
        val floor = if (match.groupValues[2].isNotEmpty()) -level else level
        return RoomCode(match.value.trim(), building, floor)
    }

    /** A floor as it is written on the building's signs: "3F", or "B1" below ground. */
    @JvmStatic
    fun floorLabel(floor: Int): String = if (floor < 0) "B${-floor}" else "${floor}F"
}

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
