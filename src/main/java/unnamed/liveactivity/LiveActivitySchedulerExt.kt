package unnamed.liveactivity

// Members LiveActivityScheduler calls on the in-build classes it is given (the sign-in state, the
// academic calendar, the class reminder alarms, the boundary alarm and
// the course cache), under the names it uses. Kept out of package unnamed so they capture no
// other calls there.

import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.blockClassroom
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import unnamed.AcademicCalendar
import unnamed.AlarmScheduler
import unnamed.ClassReminderScheduler
import unnamed.QuietDays
import unnamed.ScheduleUtils
import unnamed.SchoolSignInState
import unnamed.SlotWindow
import unnamed.TermKeys
import unnamed.setReminderAlarms
import unnamed.libext.localDateOf

/** Whether the live notification may show at all: a school account is signed in (now). */
val SchoolSignInState.available: StateFlow<Boolean>
    get() = MutableStateFlow(isSignedIn())

/** Cancels the pending live-notification boundary alarm (request code 9101). */
fun AlarmScheduler.cancel() = cancelBoundary(9101)

/** Whether [date] lies in a term of the calendar. */
fun AcademicCalendar.isInSemester(date: LocalDate): Boolean = isTermDay(date)

/** The holidays whose notify override is on ([QuietDays.customDaysOff]). */
fun QuietDays.dayOffs(): Set<LocalDate> = customDaysOff()

/** A cached assignment that is not done and has a due date, as the live notification reads it. */
class DueAssignment(
    val assignmentId: String,
    val title: String,
    val courseName: String,
    val dueDate: Date,
)

/** The cached assignments that are not done and have a due date ([DataCache.loadAssignments]). */
suspend fun DataCache.assignments(): List<DueAssignment> =
    loadAssignments().mapNotNull { a ->
        a.dueDate?.takeIf { !a.isCompleted }?.let { DueAssignment(a.assignmentId, a.title, a.courseName, it) }
    }

/** The class meetings of [courses] on [date]'s day (Taipei), in start order. */
fun sessionsOn(courses: List<Course>, date: Date): List<SlotWindow> =
    ClassTimeline.meetings(courses, localDateOf(date), CourseChanges.EMPTY).map { SlotWindow(it) }

/** A class time as "09:10\u201310:00" ([ScheduleUtils.formatTimeRange]). */
fun classTimeRange(start: Date, end: Date): String = ScheduleUtils.formatTimeRange(start, end)

/** The course of the meeting. */
val SlotWindow.course: Course
    get() = slot.course

/** The periods the meeting covers. */
val SlotWindow.periods: List<String>
    get() = slot.periods

/** Whether the meeting is cancelled or its id is one of [skippedIds]. */
fun SlotWindow.isSkipped(skippedIds: Set<String>): Boolean = slot.isCancelled || slot.id in skippedIds

/** The room of the course for the meeting [slot]. */
fun Course.classroom(slot: ClassSlot): String = blockClassroom(this, slot.weekday, slot.periods)

/** This text, or [defaultValue] when it is null or blank. */
inline fun String?.ifBlank(defaultValue: () -> String?): String? = if (isNullOrBlank()) defaultValue() else this

/** Cancels every class reminder alarm ([ClassReminderScheduler.cancelAll]). */
fun ClassReminderScheduler.cancel() = cancelAll()

/**
 * Sets the "class preparing" reminder alarms of [courses] for today and the next nine days,
 * [leadSec] seconds before each meeting, leaving out [skippedIds], days off (the
 * calendar's holidays but [dayOffs]) and days outside every term, as ClassRefreshController does
 * ([setReminderAlarms]): the alarms of the stored codes are cancelled first, so the alarms of
 * slots no longer wanted go away.
 */
fun ClassReminderScheduler.schedule(
    courses: List<Course>,
    skippedIds: Set<String>,
    leadSec: Long,
    calendar: AcademicCalendar,
    dayOffs: Set<LocalDate>,
) {
    synchronized(lock) {
        val studentId = runCatching { account.studentId() }.getOrNull()
        val requestCodes = loadRequestCodes()
        restoreRequestCodes(requestCodes)
        if (leadSec <= 0L) return
        val today = AppClock.localDateTime().toLocalDate()
        val coursesByTerm = LinkedHashMap<String, List<Course>>()
        for (offset in 0L until 10L) {
            coursesByTerm[TermKeys.keyFor(calendar, today.plusDays(offset))] = courses
        }
        setReminderAlarms(this, coursesByTerm, emptyMap(), calendar, dayOffs, requestCodes, leadSec, studentId, skippedIds)
    }
}
