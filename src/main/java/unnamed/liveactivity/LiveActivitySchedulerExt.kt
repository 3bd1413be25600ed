package unnamed.liveactivity

// Members LiveActivityScheduler calls on the in-build classes it is given (the sign-in state, the
// academic calendar, the class reminder alarms, the boundary alarm and
// the course cache), under the names it uses. Kept out of package unnamed so they capture no
// other calls there.

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.notification.ClassPreparingNotificationReceiver
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.blockClassroom
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import unnamed.AcademicCalendar
import unnamed.AlarmScheduler
import unnamed.ClassOccurrence
import unnamed.ClassReminderScheduler
import unnamed.QuietDays
import unnamed.ScheduleUtils
import unnamed.SchoolSignInState
import unnamed.SlotWindow
import unnamed.TermKeys
import unnamed.libext.localDateOf

/** Whether the live notification may show at all: a school account is signed in (now). */
val SchoolSignInState.available: StateFlow<Boolean>
    get() = MutableStateFlow(isSignedIn())

/** Cancels the pending live-notification boundary alarm (request code 9101). */
fun AlarmScheduler.cancel() = cancelBoundary(9101)

/** Whether [date] lies in a term of the calendar. */
fun AcademicCalendar.isInSemester(date: LocalDate): Boolean = isTermDay(date)

/** The user's own days off ([QuietDays.customDaysOff]). */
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
 * [leadSec] seconds before each meeting, leaving out [skippedIds], days off ([dayOffs], the
 * calendar's holidays) and days outside every term. Each meeting slot keeps its request code, so
 * its alarm is replaced, not duplicated; the alarms of slots no longer wanted are cancelled.
 */
fun ClassReminderScheduler.schedule(
    courses: List<Course>,
    skippedIds: Set<String>,
    leadSec: Long,
    calendar: AcademicCalendar,
    dayOffs: Set<LocalDate>,
) {
    val leadMs = leadSec.coerceAtLeast(0L) * 1000L
    synchronized(lock) {
        val studentId = runCatching { account.studentId() }.getOrNull()
        val requestCodes = loadRequestCodes()
        restoreRequestCodes(requestCodes)
        val today = AppClock.localDateTime().toLocalDate()
        val coursesByTerm = LinkedHashMap<String, List<Course>>()
        for (offset in 0L until 10L) {
            coursesByTerm[TermKeys.keyFor(calendar, today.plusDays(offset))] = courses
        }
        val occurrences = collectOccurrences(coursesByTerm, emptyMap(), calendar, dayOffs, courseChanges())
            .filter { it.classId !in skippedIds }
        val nowMillis = AppClock.nowMillis()
        var nextRequestCode = prefs.getInt("next_request_code", 1)
        val scheduledIds = LinkedHashSet<String>()
        val upcoming = LinkedHashMap<String, ClassOccurrence>()
        for (occurrence in occurrences) {
            if (occurrence.startMs > nowMillis) upcoming[occurrence.classId] = occurrence
            val triggerAt = occurrence.startMs - leadMs
            if (leadMs <= 0L || triggerAt <= nowMillis) continue
            val requestCode = requestCodes.getOrPut(occurrence.slotKey) {
                val code = nextRequestCode
                nextRequestCode = if (nextRequestCode == Int.MAX_VALUE) 1 else nextRequestCode + 1
                code
            }
            val intent = Intent(context, ClassPreparingNotificationReceiver::class.java)
            intent.putExtra("course_name", occurrence.course.displayName)
            intent.putExtra("classroom", occurrence.classroom)
            intent.putExtra("assessment", occurrence.assessment)
            intent.putExtra("instructor", occurrence.course.instructor)
            intent.putExtra("term", occurrence.term)
            intent.putExtra("class_id", occurrence.classId)
            if (studentId != null) intent.putExtra("student_id", studentId)
            intent.putExtra("start_ms", occurrence.startMs)
            intent.putExtra("end_ms", occurrence.endMs)
            intent.putExtra("notification_id", requestCode)
            intent.putExtra("lead_time_ms", leadMs)
            val broadcast = PendingIntent.getBroadcast(
                context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val at = AppClock.realTimeFor(triggerAt)
            try {
                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, broadcast)
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, broadcast)
                }
            } catch (e: SecurityException) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, broadcast)
            }
            scheduledIds.add(occurrence.slotKey)
        }
        requestCodes.keys.retainAll(scheduledIds)
        prefs.edit()
            .putStringSet("scheduled_ids", scheduledIds)
            .putString("slot_request_codes", requestCodes.entries.joinToString(";") { "${it.key}=${it.value}" })
            .putInt("next_request_code", nextRequestCode)
            .apply()
        updateUpcoming(upcoming, leadMs, nowMillis)
    }
}
