package unnamed

import android.app.AlarmManager
import android.os.Build
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.notification.ClassPreparingNotificationReceiver
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * The "class preparing" reminder alarms (DI binding 81): the dated meetings of the coming days,
 * the alarm request code each meeting slot holds ("slot_request_codes" = "slot=code;slot=code"),
 * and the reminders still ahead. ClassRefreshController sets the alarms under [lock].
 */
class ClassReminderScheduler(
    val context: Context,
    val appPreferences: AppPreferences,
    private val changes: CourseChangesRepository,
    val account: Preferences3,
) {
    val prefs: SharedPreferences = context.getSharedPreferences("class_reminders", Context.MODE_PRIVATE)

    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Guards the stored request codes and the alarms they name. */
    val lock = Any()

    private val upcomingState = MutableStateFlow<Map<String, ClassOccurrence>>(emptyMap())

    /** The reminders still ahead, by meeting id. */
    val upcoming: StateFlow<Map<String, ClassOccurrence>> get() = upcomingState

    /** The course changes in force. */
    fun courseChanges(): CourseChanges = changes.current()

    /** The stored slot-to-request-code map; a malformed entry is skipped. */
    fun loadRequestCodes(): MutableMap<String, Int> {
        val codes = LinkedHashMap<String, Int>()
        val stored = prefs.getString(KEY_CODES, null) ?: return codes
        for (entry in stored.split(';')) {
            val at = entry.lastIndexOf('=')
            if (at <= 0) continue
            val code = entry.substring(at + 1).toIntOrNull() ?: continue
            codes[entry.substring(0, at)] = code
        }
        return codes
    }

    /**
     * Cancels the alarms of these stored codes. The caller sets again (same code) the alarms of
     * the slots still wanted, so a meeting that went away keeps no alarm.
     */
    fun restoreRequestCodes(codes: Map<String, Int>) {
        codes.values.forEach(::cancelAlarm)
    }

    /** Records the reminders still ahead: the meetings whose reminder time has not passed. */
    fun updateUpcoming(upcoming: Map<String, ClassOccurrence>, leadMs: Long, nowMillis: Long) {
        upcomingState.value = upcoming.filterValues { it.startMs - leadMs > nowMillis }
    }

    /**
     * The dated meetings of today and the next nine days: days off (holidays but the notify-overridden
     * [extraDays]) and days outside every term have none; cancelled meetings are left out.
     */
    fun collectOccurrences(
        coursesByTerm: Map<String, List<Course>>,
        overrides: Map<String, Any?>,
        calendar: AcademicCalendar,
        extraDays: Set<LocalDate>,
        changes: CourseChanges,
    ): List<ClassOccurrence> {
        val today = AppClock.localDateTime().toLocalDate()
        val occurrences = ArrayList<ClassOccurrence>()
        for (offset in 0L until DAYS) {
            val date = today.plusDays(offset)
            if (!calendar.isTermDay(date) || calendar.isDayOff(date, extraDays)) continue
            val term = TermKeys.keyFor(calendar, date)
            val courses = coursesByTerm[term].orEmpty()
            if (courses.isEmpty()) continue
            for (slot in ClassTimeline.meetings(courses, date, changes)) {
                if (slot.isCancelled) continue
                val room = slot.movedRooms(null).firstOrNull()
                    ?: slot.periods.firstOrNull()?.let { slot.course.classroom(slot.weekday, it) }
                occurrences += ClassOccurrence(
                    classId = slot.id,
                    slotKey = "${slot.id}@$date",
                    startMs = slot.startsAt.toEpochMilli(),
                    endMs = slot.endsAt.toEpochMilli(),
                    course = slot.course,
                    classroom = room?.takeIf { it.isNotBlank() },
                    assessment = slot.assessment?.note(Locale.getDefault()),
                    term = term,
                )
            }
        }
        return occurrences.sortedBy { it.startMs }
    }

    /** Cancels every reminder alarm and forgets the stored codes. */
    fun cancelAll() {
        synchronized(lock) {
            loadRequestCodes().values.forEach(::cancelAlarm)
            prefs.edit().remove(KEY_CODES).remove(KEY_IDS).apply()
            upcomingState.value = emptyMap()
        }
    }

    private fun cancelAlarm(requestCode: Int) {
        val intent = Intent(context, ClassPreparingNotificationReceiver::class.java)
        val pending = PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        alarmManager.cancel(pending)
        pending.cancel()
    }

    private companion object {
        const val KEY_CODES = "slot_request_codes"
        const val KEY_IDS = "scheduled_ids"
        const val DAYS = 10L
    }
}

/**
 * Sets the "class preparing" alarm of each meeting of [coursesByTerm] [leadSeconds] before it starts
 * (a meeting slot keeps its request code, so its alarm is replaced, not duplicated), leaving out the
 * meetings whose id is in [skippedIds]; stores the codes and records the reminders still ahead.
 * Returns the earliest meeting start still ahead. The caller holds [ClassReminderScheduler.lock] and
 * has cancelled the alarms of [requestCodes] (ClassRefreshController, the live notification).
 */
fun setReminderAlarms(
    reminderScheduler: ClassReminderScheduler,
    coursesByTerm: Map<String, List<Course>>,
    overrides: Map<String, Any?>,
    calendar: AcademicCalendar,
    extraDays: Set<LocalDate>,
    requestCodes: MutableMap<String, Int>,
    leadSeconds: Long,
    currentStudentId: String?,
    skippedIds: Set<String> = emptySet(),
): Long? {
    val nowMillis = AppClock.nowMillis()
    val scheduledIds = LinkedHashSet<String>()
    var nextRequestCode = reminderScheduler.prefs.getInt("next_request_code", 1)
    val upcoming = LinkedHashMap<String, ClassOccurrence>()
    val occurrences = reminderScheduler.collectOccurrences(
        coursesByTerm, overrides, calendar, extraDays, reminderScheduler.courseChanges()
    ).filter { it.classId !in skippedIds }
    var earliest: Long? = null
    for (occurrence in occurrences) {
        if (occurrence.startMs > nowMillis) {
            earliest = minOf(earliest ?: occurrence.startMs, occurrence.startMs)
            upcoming[occurrence.classId] = occurrence
        }
        val leadMs = leadSeconds * 1000L
        val triggerAt = occurrence.startMs - leadMs
        if (triggerAt > nowMillis) {
            // Reuse the request code of a slot so its alarm gets replaced, not duplicated
            val requestCode = requestCodes.getOrPut(occurrence.slotKey) {
                val code = nextRequestCode
                // Request codes wrap from Int.MAX_VALUE back to 1, so they never
                // become 0 or negative.
                nextRequestCode = if (nextRequestCode == Int.MAX_VALUE) 1 else nextRequestCode + 1
                code
            }
            val intent = Intent(reminderScheduler.context, ClassPreparingNotificationReceiver::class.java)
            intent.putExtra("course_name", occurrence.course.displayName)
            intent.putExtra("classroom", occurrence.classroom)
            intent.putExtra("assessment", occurrence.assessment)
            intent.putExtra("instructor", occurrence.course.instructor)
            intent.putExtra("term", occurrence.term)
            intent.putExtra("class_id", occurrence.classId)
            if (currentStudentId != null) {
                intent.putExtra("student_id", currentStudentId)
            }
            intent.putExtra("start_ms", occurrence.startMs)
            intent.putExtra("end_ms", occurrence.endMs)
            intent.putExtra("notification_id", requestCode)
            intent.putExtra("lead_time_ms", leadMs)
            val broadcast = PendingIntent.getBroadcast(
                reminderScheduler.context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = reminderScheduler.alarmManager
            try {
                // From API 31, exact alarms need a permission. Without it, the alarm
                // falls back to an inexact one, which can fire late.
                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, AppClock.realTimeFor(triggerAt), broadcast
                    )
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, AppClock.realTimeFor(triggerAt), broadcast
                    )
                }
            } catch (e: SecurityException) {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, AppClock.realTimeFor(triggerAt), broadcast
                )
            }
            scheduledIds.add(occurrence.slotKey)
        }
    }
    // Drops codes for slots that got no alarm this pass, so the stored map only holds
    // live slots.
    requestCodes.keys.retainAll(scheduledIds)
    // Stored as "slot=code;slot=code". This is the text that loadRequestCodes reads
    // back on the next pass.
    reminderScheduler.prefs.edit()
        .putStringSet("scheduled_ids", scheduledIds)
        .putString("slot_request_codes", requestCodes.entries.joinToString(";") { "${it.key}=${it.value}" })
        .putInt("next_request_code", nextRequestCode)
        .apply()
    reminderScheduler.updateUpcoming(upcoming, leadSeconds * 1000L, nowMillis)
    return earliest
}
