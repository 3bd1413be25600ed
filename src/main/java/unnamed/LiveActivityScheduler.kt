/*
 * Builds and keeps current one ongoing notification that shows the class in progress, the next
 * class starting soon, or the nearest assignment due soon, whichever applies first in that order.
 * Each pass of updateNotification reads the settings, the live-state flag, the calendar, day-offs,
 * courses and assignments, and then picks a state. It posts, replaces or cancels the notification,
 * reschedules the class reminders, and sets one boundary alarm for the next moment the chosen
 * state may change. A pass runs once at construction, every 35 seconds while the loop from
 * restartUpdates runs, and on demand through refresh. The passes share notifier.currentKind to
 * tell whether the kind changed since the last post.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.MainActivityHost as MainActivity
import org.landevia.app.tigerduck.data.cache.CourseCache
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.liveactivity.LiveActivityBoundaryReceiver
import org.landevia.app.tigerduck.shared.clock.AppClock
import java.util.Date
import kotlin.math.roundToInt
import unnamed.MailStore as SettingsStore
import unnamed.SchoolSignInState as LiveStateHolder
import unnamed.AppPreferences as AppearanceSettings
import unnamed.ClassReminderScheduler as ProgressTracker
import unnamed.AcademicCalendarRepository as DayRepository
import unnamed.AlarmScheduler as AlarmHandle
import unnamed.LiveKind as LiveActivityKind
import unnamed.libext.courses
import unnamed.liveactivity.available
import unnamed.liveactivity.cancel
import unnamed.liveactivity.isInSemester
import unnamed.liveactivity.dayOffs
import unnamed.liveactivity.assignments
import unnamed.liveactivity.sessionsOn
import unnamed.liveactivity.classTimeRange
import unnamed.liveactivity.course
import unnamed.liveactivity.periods
import unnamed.liveactivity.isSkipped
import unnamed.liveactivity.classroom
import unnamed.liveactivity.ifBlank
import unnamed.liveactivity.schedule

class LiveActivityScheduler(
    private val settings: SettingsStore,
    private val notifier: LiveActivityChannels,
    private val courseCache: CourseCache,
    private val liveState: LiveStateHolder,
    private val appearance: AppearanceSettings,
    private val progressTracker: ProgressTracker,
    private val dayRepository: DayRepository,
    private val alarmHandle: AlarmHandle,
    coroutineScope: CoroutineScope,
) {
    /**
     * The SupervisorJob is a child of the caller's job, so it is cancelled with the caller's
     * scope, and a failing pass does not cancel the other jobs launched here.
     */
    private val featureGate =
        SupervisorJob(coroutineScope.coroutineContext[Job])
    private val scope =
        CoroutineScope(coroutineScope.coroutineContext + featureGate)
    /**
     * Runs one pass as soon as the scheduler is built, even before restartUpdates is called.
     */
    private var startupJob: Job = scope.launch { updateNotification() }
    private var updateJob: Job? = null

    /**
     * Cancels any earlier loop before starting a new one, so at most one polling loop is held in
     * updateJob. It does nothing once featureGate is no longer active.
     */
    fun restartUpdates() {
        if (!featureGate.isActive) return
        updateJob?.cancel()
        updateJob = scope.launch {
            try {
                // The loop only ends when it is cancelled; cancellation is caught so the coroutine
                // finishes quietly.
                while (true) {
                    updateNotification()
                    delay(35_000L)
                }
            } catch (e: CancellationException) {
                // ignore
            }
        }
    }

    /**
     * Cancels the loop and waits for it to finish, so its pass cannot run at the same time as this
     * one. It then runs a single pass. The loop is not restarted here.
     */
    suspend fun refresh() {
        updateJob?.apply { cancel(); join() }
        updateNotification()
    }

    suspend fun updateNotification() {
        val tickEnabled = liveState.available.value
        // When the feature is off or the live state is unavailable, the notification, the recorded
        // kind, the class reminders and the boundary alarm are all cleared. No new alarm is set,
        // so nothing wakes this code again.
        if (!settings.prefs.getBoolean("enabled", true) || !tickEnabled) {
            notifier.notificationManager.cancel(42001)
            notifier.currentKind = null
            progressTracker.cancel()
            alarmHandle.cancel()
            return
        }
        val now = AppClock.nowMillis()
        val nowDate = Date(now)

        val tz = dayRepository.calendar()
        val dayOffs = dayRepository.store.dayOffs()
        val nowLocalDate = AppClock.localDateTime().toLocalDate()
        // A day counts only if it is inside the semester and is not a day off. On any other day
        // the schedule is empty, so only an assignment can be shown.
        val schoolDay = tz.isInSemester(nowLocalDate) &&
                !tz.isDayOff(nowLocalDate, dayOffs)

        val sortedSchedule = if (schoolDay) courseCache.courses() else emptyList()

        val assignments = courseCache.assignments()

        // The accent value is passed into every state unchanged.
        val accent = appearance.prefs.getInt("accentColorHex", 31487)

        val computed: LiveActivityState? = if (!settings.prefs.getBoolean("enabled", true)) {
            null
        } else {
            var fallback: LiveActivityState? = null
            // The three blocks below fill fallback in priority order. A later block runs only
            // while fallback is still null, so the first match wins.
            val sessions = sessionsOn(sortedSchedule, nowDate).filter { !it.isSkipped(emptySet()) }

            // --- .inClass (highest priority) ---
            if (settings.prefs.getBoolean("show_in_class", true)) {
                // Both ends are inclusive, so at exactly the end time the class still shows as in
                // progress.
                val activeClass = sessions.firstOrNull { sc ->
                    nowDate >= sc.start && nowDate <= sc.end
                }
                if (activeClass != null) {
                    val course = activeClass.course
                    val total = activeClass.end.time - activeClass.start.time
                    val elapsed = now - activeClass.start.time
                    // Progress is elapsed time over total time. The elapsed time is floored at 0,
                    // the divisor is floored at 1 ms, and the result is clamped to 0..1. Example:
                    // for a class from 9:00 to 9:50 (3,000,000 ms), at 9:20 elapsed is 1,200,000
                    // ms, so prog is 0.4.
                    val prog = ((if (elapsed >= 0) elapsed else 0L).toDouble()
                            / (if (total >= 1) total else 1L)).coerceIn(0.0, 1.0)
                    fallback = LiveActivityState(
                        kind = LiveActivityKind.IN_CLASS,
                        title = course.displayName,
                        subtitle = classTimeRange(activeClass.start, activeClass.end),
                        location = course.classroom(activeClass.slot)
                            .let { it.ifBlank { null } },
                        instructor = course.instructor.let { it.ifBlank { null } },
                        endTime = activeClass.end,
                        prog = prog,
                        accent = accent,
                        id = "class-${course.courseNo}-${activeClass.periods.firstOrNull()}",
                    )
                }
            }

            // --- .classPreparing (middle priority) ---
            if (fallback == null && settings.prefs.getBoolean("show_class_preparing", true)) {
                // Picks the session with the earliest start that is still in the future. It is
                // kept only if the time until it starts is at most class_lead_sec, which defaults
                // to 900 s. For example, 600 s away is shown, and 1,000 s away gives null.
                val upcoming = sessions
                    .filter { it.start.after(nowDate) }
                    .minByOrNull { it.start }
                val next = upcoming?.let {
                    val secondsUntil = (it.start.time - nowDate.time) / 1000L
                    val withinLead = secondsUntil <= settings.prefs.getLong("class_lead_sec", 900L)
                    it.takeIf { withinLead }
                }
                if (next != null) {
                    val course = next.course
                    // For this kind, endTime is the class start, so the countdown runs to the
                    // start of class.
                    fallback = LiveActivityState(
                        kind = LiveActivityKind.CLASS_PREPARING,
                        title = course.displayName,
                        subtitle = classTimeRange(next.start, next.end),
                        location = course.classroom(next.slot).let { it.ifBlank { null } },
                        instructor = course.instructor.let { it.ifBlank { null } },
                        endTime = next.start,
                        prog = null,
                        accent = accent,
                        id = "prep-${course.courseNo}-${next.periods.firstOrNull()}",
                    )
                }
            }

            // --- .assignmentUrgent (lowest priority) ---
            if (fallback == null && settings.prefs.getBoolean("show_assignment", true)) {
                // Only assignments due in the future and within assignment_lead_sec (default 28800
                // s) are kept, and the soonest of those is chosen. An assignment due in 18,000 s
                // qualifies.
                val nextDue = assignments.asSequence()
                    .filter { it.dueDate.after(nowDate) }
                    .filter {
                        (it.dueDate.time - nowDate.time) / 1000L <=
                                settings.prefs.getLong("assignment_lead_sec", 28800L)
                    }
                    .minByOrNull { it.dueDate }
                if (nextDue != null) {
                    fallback = LiveActivityState(
                        kind = LiveActivityKind.ASSIGNMENT_URGENT,
                        title = nextDue.title,
                        subtitle = nextDue.courseName,
                        location = null,
                        instructor = null,
                        endTime = nextDue.dueDate,
                        prog = null,
                        accent = accent,
                        id = "assignment-${nextDue.assignmentId}",
                    )
                }
            }

            fallback
        }

        // Compute the next time the shown state may change.
        val nextSwitchTime = buildList {
            // When progress is shown, a point 120 s ahead is also added, so the progress bar is
            // redrawn at least that often by the alarm.
            computed?.endTime?.let { add(it.time) }
            computed?.takeIf { it.prog != null }?.let { add(now + 120_000L) }
            val leadSec = settings.prefs.getLong("class_lead_sec", 900L)
            // This is leadSec times 1000, used as milliseconds before the class start.
            val dayAheadSec = leadSec * 1000L
            val assignmentLeadMs = settings.prefs.getLong("assignment_lead_sec", 28800L) * 1000L
            // Takes the first unskipped session, in the order sessionsOn returns, that has not yet
            // ended. Its lead point, start and end all become candidate points.
            val currentOrUpcoming = sessionsOn(sortedSchedule, nowDate)
                .filter { !it.isSkipped(emptySet()) }
                .firstOrNull { it.end.after(nowDate) }
            if (currentOrUpcoming != null) {
                add(currentOrUpcoming.start.time - dayAheadSec)
                add(currentOrUpcoming.start.time)
                add(currentOrUpcoming.end.time)
            }
            val dueDate = assignments.asSequence()
                .filter { it.dueDate.after(nowDate) }
                .minByOrNull { it.dueDate }
            if (dueDate != null) {
                // The point where the soonest assignment enters its lead window, and its due time,
                // are both candidates, even if that assignment is not the one being shown.
                add(dueDate.dueDate.time - assignmentLeadMs)
                add(dueDate.dueDate.time)
            }
        }.filter { it > now }
            .map { it + 1000L }
            .minOrNull()

        // With no candidate the alarm is set 30 minutes ahead. In every case it fires at least 30
        // s after now.
        val fireAt = (nextSwitchTime ?: (now + 30 * 60_000L)).coerceAtLeast(now + 30_000L)

        val context = notifier.context
        val notificationManager = notifier.notificationManager
        if (computed == null) {
            notificationManager.cancel(42001)
            notifier.currentKind = null
        } else if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val kind = computed.kind
            val subtitle = computed.subtitle
            val intent = Intent(context, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val contentIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val prefs = notifier.settings.prefs
            val visibility = if (prefs.getBoolean("show_on_lock_screen", false)) {
                NotificationCompat.VISIBILITY_PUBLIC
            } else {
                NotificationCompat.VISIBILITY_PRIVATE
            }
            // setOnlyAlertOnce mutes the updates that follow under the same id. Cancelling the old
            // notification when the kind changes lets the new kind alert again if its sound
            // setting is on.
            val kindChanged = notifier.currentKind != kind
            // Only alert when the kind of live activity changes.
            val playSound = kindChanged && when (kind) {
                LiveActivityKind.IN_CLASS -> prefs.getBoolean("sound_in_class", false)
                LiveActivityKind.CLASS_PREPARING -> prefs.getBoolean("sound_class_preparing", true)
                LiveActivityKind.ASSIGNMENT_URGENT -> prefs.getBoolean("sound_assignment", true)
            }
            if (kindChanged) {
                notificationManager.cancel(42001)
            }

            val builder = NotificationCompat.Builder(context, "live_activity_v3")
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentTitle(computed.title)
            val status = when (kind) {
                LiveActivityKind.IN_CLASS ->
                    context.getString(R.string.live_activity_status_in_class)
                LiveActivityKind.CLASS_PREPARING ->
                    context.getString(R.string.live_activity_status_class_preparing)
                LiveActivityKind.ASSIGNMENT_URGENT ->
                    context.getString(R.string.live_activity_status_assignment_urgent)
            }
            // The text is the status alone, or the status and the subtitle joined by a middle dot.
            builder.setContentText(if (!subtitle.isBlank()) "$status \u00b7 $subtitle" else status)
            builder.setContentIntent(contentIntent)
            builder.setOngoing(true)
            builder.setOnlyAlertOnce(true)
            builder.setColor(context.getColor(R.color.duck_yellow))
            builder.setCategory(NotificationCompat.CATEGORY_STATUS)
            builder.extras.putBoolean("android.requestPromotedOngoing", true)
            builder.setVisibility(visibility)
            if (!playSound) {
                builder.setSilent(true)
            }
            // A future endTime shows a countdown chronometer aimed at it. A missing or past
            // endTime hides the timestamp.
            val endMillis = computed.endTime?.time ?: 0L
            if (endMillis > AppClock.nowMillis()) {
                builder.setUsesChronometer(true)
                builder.setChronometerCountDown(true)
                builder.setWhen(endMillis)
            } else {
                builder.setShowWhen(false)
            }
            computed.prog?.let { prog ->
                val percent = (prog * 100.0).roundToInt().coerceIn(0, 100)
                builder.setProgress(100, percent, false)
            }
            // Each detail that is present becomes one line of the expanded text, with its own
            // symbol in front. Absent details are dropped, and if none remain, no big-text style
            // is set.
            val location = computed.location?.let { "\ud83d\udccd " + it }
            val instructor = computed.instructor?.let { "\ud83d\udc64 " + it }
            val time = subtitle.ifBlank { null }?.let { "\ud83d\udd52 " + it }
            val lines = listOfNotNull(location, instructor, time)
            if (lines.isNotEmpty()) {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(lines.joinToString("\n")))
            }
            notificationManager.notify(42001, builder.build())

            // Entering a class replaces any leftover class-preparing notifications.
            if (kindChanged && kind == LiveActivityKind.IN_CLASS) {
                // Clears every active notification on the class_preparing channel, whatever its
                // tag or id.
                for (active in notificationManager.activeNotifications) {
                    if (active.notification.channelId == "class_preparing") {
                        notificationManager.cancel(active.tag, active.id)
                    }
                }
            }
            // Recorded only after a successful post, so the next pass can compare kinds.
            notifier.currentKind = kind
        } else {
            // Clearing the kind makes the next permitted post count as a kind change.
            notifier.currentKind = null
        }

        // The reminders are rescheduled on every pass from all cached courses, even on days that
        // are not school days. The calendar and day-offs are handed to the scheduler along with
        // them.
        if (!settings.prefs.getBoolean("show_class_preparing", true)) {
            progressTracker.cancel()
        } else {
            progressTracker.schedule(
                courseCache.courses(),
                emptySet(),
                settings.prefs.getLong("class_lead_sec", 900L),
                tz,
                dayOffs,
            )
        }

        val triggerAt = AppClock.realTimeFor(fireAt)
        val boundaryIntent = Intent(
            alarmHandle.context, LiveActivityBoundaryReceiver::class.java,
        ).apply {
            action = "org.landevia.app.tigerduck.LIVE_ACTIVITY_BOUNDARY"
        }
        // The same request code and intent give the same PendingIntent, so cancelling it first
        // leaves at most one boundary alarm pending.
        val pendingBoundary = PendingIntent.getBroadcast(
            alarmHandle.context, 9101, boundaryIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val alarmManager = alarmHandle.alarmManager
        alarmManager.cancel(pendingBoundary)

        // Prefer a precise one-shot alarm; fall back to an inexact alarm
        // if SCHEDULE_EXACT_ALARM wasn't actually granted (gated by API 31+).
        try {
            // On API 31 and above, an inexact alarm is used when exact alarms are not allowed. A
            // SecurityException from the exact call also falls back to the inexact alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !alarmManager.canScheduleExactAlarms()
            ) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingBoundary)
            } else {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, triggerAt, pendingBoundary,
                )
            }
        } catch (e: SecurityException) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingBoundary)
        }
    }

}
