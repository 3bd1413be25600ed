/*
 * Keeps one ongoing class-status notification and its wake-up alarms in step with the signed-in
 * student's timetable, assignments and academic calendar. Every trigger leads to refresh: the
 * collectors started in init, restartObserving, update and awaitAndRefresh. Refresh serializes
 * runs with a mutex and hands off to advance. Advance first asks scheduleClassReminders to place
 * or cancel class reminders, then builds at most one piece of content and posts it. It then
 * schedules alarm 9101 for the next moment the content could change and alarm 9102 for a
 * per-minute countdown tick.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.notification.ClassPreparingNotificationReceiver
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import unnamed.NotificationCleaner as ClassStatusNotifier
import unnamed.AppPreferences as AppSettings
import unnamed.libext.schedule
import unnamed.libext.cancel
import unnamed.libext.scheduleFor
import unnamed.libext.formatRange
import unnamed.libext.assignments
import unnamed.libext.currentCourses

/**
 * The unnamed constructor parameters are used only to build the providers, flows and collectors
 * below: eb supplies the sign-in state and student id, x the course changes, f1 the sign-in
 * tracker, and t the scope whose job parents the collectors.
 */
class ClassRefreshController(
    val notificationPrefs: LiveNotificationPreferences,
    val statusNotifier: ClassStatusNotifier,
    val assignmentCache: DataCache,
    eb: SchoolSignInState,
    val appSettings: AppSettings,
    val reminderScheduler: ClassReminderScheduler,
    val calendarRepository: AcademicCalendarRepository,
    val refreshAlarms: AlarmScheduler,
    t: CoroutineScope,
    x: CourseChangesRepository,
    f1: SignInCoordinator
) {
    /**
     * Holds the job from the last restartObserving call; it is cancelled before a new one is
     * launched, and awaitAndRefresh waits on it.
     */
    var refreshJob: Job? = null
    val enabledProvider: () -> Boolean = { eb.isSignedIn() }
    val courseChangesProvider: () -> CourseChanges = x::current
    /**
     * Emits the current course changes once and then completes, so its collector in init triggers
     * a single refresh rather than following later changes.
     */
    val courseChangesSource: Flow<CourseChanges> = flow { emit(x.current()) }
    val studentIdProvider: () -> String? = { eb.studentId() }
    val signInFlow: SignInTracker = f1.tracker
    val accentDefaults: Flow<*> = AccentState.updates
    val slotCalculator: ScheduleUtils = ScheduleUtils()
    /**
     * Held for the whole of refresh, so two refreshes never interleave their reminder,
     * notification and alarm updates.
     */
    val refreshMutex: Mutex = Mutex()

    init {
        val parentJob = t.coroutineContext[Job]
        // The SupervisorJob takes the scope's job as parent, so cancelling that job stops both
        // collectors, while a failure in one collector does not cancel the other.
        val scope = CoroutineScope(t.coroutineContext + SupervisorJob(parentJob))
        scope.launch { courseChangesSource.collect { refresh(false) } }
        scope.launch { accentDefaults.collect { refresh(false) } }
    }

    /**
     * Cancels every reminder and returns null when reminders are off or suppressed; otherwise
     * returns the earlier of the next reminder start from setReminderAlarms and the next future
     * calendar transition, or null when neither exists.
     */
    suspend fun scheduleClassReminders(
        enabled: Boolean,
        suppressed: Boolean,
        overrides: Map<String, Any?>,
        calendar: AcademicCalendar,
        extraDays: Set<LocalDate>,
        studentId: String?
    ): Long? {
        val remindersOn = appSettings.classRemindersEnabled()
        val minutes = appSettings.classReminderMinutes()
        // The setting is clamped to 5..240 minutes before conversion, e.g. 3 becomes 300 s and 300
        // becomes 14400 s; the value stays null unless both the setting and the enabled argument
        // are on.
        val leadSeconds: Long? = if (remindersOn && enabled) minutes.coerceIn(5, 240) * 60L else null
        if (leadSeconds == null || suppressed) {
            reminderScheduler.cancelAll()
            return null
        }
        val today = AppClock.localDateTime().toLocalDate()
        // Terms touched by the next ten days
        val termKeys = LinkedHashSet<String>()
        for (offset in 0 until 10) {
            termKeys.add(TermKeys.keyFor(calendar, today.plusDays(offset.toLong())))
        }
        // The LinkedHashSet keeps each term once, so a ten-day window inside a single term loads
        // that term's courses only once.
        val coursesByTerm = termKeys.associateWith { assignmentCache.coursesForTerm(it) }

        // Runs under the scheduler's lock so request codes are loaded, restored and acted on as
        // one step; a failing account lookup yields null without touching the codes.
        val nextStart: Long? = synchronized(reminderScheduler.lock) {
            val current = runCatching { reminderScheduler.account.studentId() }
            if (current.isFailure) return@synchronized null
            val currentStudentId = current.getOrNull()
            val requestCodes = reminderScheduler.loadRequestCodes()
            reminderScheduler.restoreRequestCodes(requestCodes)
            // When the account's current student differs from the id this refresh started with,
            // nothing new is scheduled, although the stored request codes were already restored.
            if (currentStudentId != studentId || leadSeconds <= 0L) {
                null
            } else if (coursesByTerm.values.all { it.isEmpty() }) {
                // With no courses in any of the terms, the upcoming set is replaced by an empty
                // one, passing the lead in milliseconds and the current time.
                reminderScheduler.updateUpcoming(emptyMap(), leadSeconds * 1000L, AppClock.nowMillis())
                null
            } else {
                setReminderAlarms(reminderScheduler, coursesByTerm, overrides, calendar, extraDays, requestCodes, leadSeconds, currentStudentId)
            }
        }

        // Future calendar transitions take part so the caller still wakes at the next transition
        // even when no reminder is due.
        val upcomingBoundaries = calendar.transitionTimes().filter { it > AppClock.nowMillis() }
        return listOfNotNull(nextStart, upcomingBoundaries.minOrNull()).minOrNull()
    }

    /**
     * Cancels the previous observing job before launching a new one for the current session, so
     * this class keeps at most one; the Boolean is passed to refresh as allowNotifications.
     */
    fun restartObserving(context: Boolean) {
        refreshJob?.cancel()
        refreshJob = signInFlow.launchFor(signInFlow.session.current) { refresh(context) }
    }

    /** Recomputes the class notifications and alarms, as after a change of the calendar. */
    suspend fun update(allowNotifications: Boolean) = refresh(allowNotifications)

    /**
     * Waits for the observing job to finish, if there is one, then refreshes once with
     * notifications disallowed.
     */
    suspend fun awaitAndRefresh() {
        refreshJob?.join()
        refresh(false)
    }

    suspend fun refresh(allowNotifications: Boolean) {
        refreshMutex.withLock {
            // The sign-in is captured before advance runs and checked afterwards, so a sign-in
            // that stopped being current during the refresh triggers the cleanup below even if
            // advance threw.
            val signIn = signInFlow.session.current
            try {
                advance(signIn, allowNotifications)
            } finally {
                // A stale sign-in must not leave alarms or reminders behind
                if (!signIn.isCurrent) {
                    refreshAlarms.cancel(9101)
                    refreshAlarms.cancel(9102)
                    reminderScheduler.cancelAll()
                }
            }
        }
    }

    suspend fun advance(signIn: SignIn, allowNotifications: Boolean) {
        val signedIn = enabledProvider()
        val studentIdResult = runCatching { studentIdProvider() }
        val studentIdFailed = studentIdResult.isFailure
        val studentId = studentIdResult.getOrNull()
        // Reminders are suppressed when the id lookup succeeded, the user counts as signed in, the
        // id is null and no sign-in is pending.
        val suppressed = !studentIdFailed && signedIn && studentId == null && !signInFlow.hasPendingSignIn()
        val calendar = calendarRepository.calendar()
        val extraDays = calendarRepository.store.customDaysOff()
        val overrides = emptyMap<String, Any?>()
        // A failing id lookup skips scheduleClassReminders entirely, so existing reminders are
        // neither changed nor cancelled, and the refresh goes on without a reminder time.
        val nextReminder: Long? = if (studentIdFailed) {
            null
        } else {
            scheduleClassReminders(signedIn, suppressed, overrides, calendar, extraDays, studentId)
        }

        statusNotifier.sync(AppClock.nowMillis(), false)
        val prefs = notificationPrefs.prefs
        // When the notification is disabled or nobody is signed in, notification 42001 is removed,
        // the notifier's state is reset and both alarms are cancelled, keeping only a wake-up for
        // the next reminder.
        if (!prefs.getBoolean("enabled", true) || !signedIn) {
            statusNotifier.notificationManager.cancel(42001)
            statusNotifier.lastContent = null
            statusNotifier.isShowing = false
            refreshAlarms.cancel(9101)
            refreshAlarms.cancel(9102)
            val nowMillis = AppClock.nowMillis()
            // Still wake up for the next class reminder, but not sooner than 30 s from now
            val wakeAt = nextReminder
                ?.takeIf { it > nowMillis }
                ?.let { maxOf(it + 1000L, nowMillis + 30000L) }
            // A reminder 10 s away gives max(now+11 s, now+30 s) = now+30 s, while one an hour
            // away gives that time plus 1 s.
            if (wakeAt != null) {
                refreshAlarms.schedule(9101, 0, wakeAt)
            }
            return
        }

        val now = Date(AppClock.nowMillis())
        val today = AppClock.localDateTime().toLocalDate()
        // Courses count only on a term day that is no calendar day off (a holiday whose notify
        // override is on is none).
        val noClassesToday = !(calendar.isTermDay(today) && !calendar.isDayOff(today, extraDays))
        // Courses load under today's term key; on a day without classes the list is empty, so
        // neither in-class nor preparing content can result.
        val courses = if (noClassesToday) emptyList() else assignmentCache.loadCourses(TermKeys.keyFor(calendar, today)).orEmpty()
        val assignments = assignmentCache.assignments()

        val changes = courseChangesProvider()
        val style = appSettings.liveStyle()
        val onlineLabel = statusNotifier.context.getString(R.string.course_change_online)

        // Content is chosen in priority order: the most urgent assignment first, then the ongoing
        // class, then the next class starting within the class lead; null means nothing to show.
        val content: LiveContent? = run build@{
            if (!prefs.getBoolean("enabled", true)) return@build null
            val schedule = slotCalculator.scheduleFor(courses, now, overrides)
            val ongoing = ClassTimeline.ongoing(schedule, now.toInstant(), changes).firstOrNull()?.let { SlotWindow(it) }

            if (prefs.getBoolean("show_assignment", true)) {
                // Picks the earliest due date among incomplete assignments that are due after now
                // and within the stored lead, which defaults to 28800 s (8 h).
                val urgent = assignments.asSequence()
                    .filter { !it.isCompleted }
                    .mapNotNull { assignment -> assignment.dueDate?.takeIf { it.after(now) }?.let { assignment to it } }
                    .filter { (_, due) -> due.time - now.time <= prefs.getLong("assignment_lead_sec", 28800L) * 1000L }
                    .minByOrNull { it.second }
                if (urgent != null) {
                    val assignment: Assignment = urgent.first
                    val due = urgent.second
                    // Only plain numeric ids of up to 18 digits can be opened directly
                    val numericId = assignment.assignmentId.takeIf { id ->
                        id.length in 1..18 && id.all { it in '0'..'9' }
                    }
                    // The last argument is true when a class is ongoing at the same moment.
                    return@build LiveContent(
                        LiveKind.ASSIGNMENT_URGENT,
                        assignment.title,
                        assignment.courseName,
                        null,
                        null,
                        due,
                        null,
                        style,
                        "assignment-" + assignment.assignmentId,
                        numericId?.let { AssignmentTapTarget(it) },
                        ongoing != null
                    )
                }
            }

            val showInClass = prefs.getBoolean("show_in_class", true)
            if (showInClass && ongoing != null) {
                val slot = ongoing.slot
                // The duration is at least 1 ms so the division never divides by zero; a 9:00–9:50
                // class at 9:20 gives 1,200,000 / 3,000,000 = 0.4, clamped to 0..1.
                val duration = (ongoing.end.time - ongoing.start.time).coerceAtLeast(1L)
                val elapsed = (now.time - ongoing.start.time).coerceAtLeast(0L)
                val progress = (elapsed.toDouble() / duration).coerceIn(0.0, 1.0)
                val room = slot.room(onlineLabel)
                val instructor = slot.course.instructor
                LiveContent(
                    LiveKind.IN_CLASS,
                    slot.course.displayName,
                    slotCalculator.formatRange(ongoing.start, ongoing.end),
                    if (room.isBlank()) null else room,
                    if (instructor.isNullOrBlank()) null else instructor,
                    ongoing.end,
                    progress,
                    style,
                    "class-" + slot.course.courseNo + "-" + slot.periods.firstOrNull(),
                    ScheduleTapTarget,
                    true,
                    hasAssessment = slot.assessment != null
                )
            } else if (!prefs.getBoolean("show_class_preparing", true)) {
                null
            } else {
                val next = ClassTimeline.next(schedule, now.toInstant(), changes, 0)?.let { SlotWindow(it) }
                if (next == null) {
                    null
                } else if ((next.start.time - now.time) / 1000L > notificationPrefs.classLeadSeconds()) {
                    null
                } else {
                    val slot = next.slot
                    val room = slot.room(onlineLabel)
                    val instructor = slot.course.instructor
                    LiveContent(
                        LiveKind.CLASS_PREPARING,
                        slot.course.displayName,
                        slotCalculator.formatRange(next.start, next.end),
                        if (room.isBlank()) null else room,
                        if (instructor.isNullOrBlank()) null else instructor,
                        next.start,
                        null,
                        style,
                        "prep-" + slot.course.courseNo + "-" + slot.periods.firstOrNull(),
                        ScheduleTapTarget,
                        hasAssessment = slot.assessment != null
                    )
                }
            }
        }

        // The theme's accent gradient replaces the content's accent on each refresh, and null
        // content stays null.
        val themed = content?.copy(accent = appSettings.theme().accentGradient)

        // Posting happens only through ifCurrent; when that yields null, the method returns before
        // any alarm below is scheduled or cancelled.
        val shown: Boolean = signIn.ifCurrent { statusNotifier.post(themed, allowNotifications) } ?: return

        val boundaries = calendar.transitionTimes()
        val wakeTimes = ArrayList<Long>()
        // Wakes at the content's target time, and also two minutes ahead when a progress bar is
        // shown so that the bar moves along.
        themed?.targetTime?.let { wakeTimes.add(it.time) }
        if (themed?.progress != null) {
            wakeTimes.add(now.time + 120000L)
        }

        // Tick the countdown once a minute while it is visible and the clock runs
        val frozen = AppClock.currentOverride()?.frozen == true
        // With now at 10:00:00 and a target at 10:02:30, the remainder is 30 s, so the tick falls
        // at 10:00:31; a remainder of zero waits a full minute plus 1 s.
        val tickAt: Long? = themed?.targetTime?.time
            ?.takeIf { shown && !frozen && it > now.time }
            ?.let { target ->
                val time = now.time
                val remainder = (target - time) % 60000L
                time + (if (remainder != 0L) remainder else 60000L) + 1000L
            }
        if (tickAt == null) {
            refreshAlarms.cancel(9102)
        } else {
            refreshAlarms.schedule(9102, 1, tickAt)
        }

        val classLeadMs = notificationPrefs.classLeadSeconds() * 1000L
        val storedAssignmentLead = prefs.getLong("assignment_lead_sec", 28800L)
        // The stored lead is clamped to 3600..28800 s and written back when it was out of range,
        // so later reads see the clamped value.
        val assignmentLead = storedAssignmentLead.coerceIn(3600L, 28800L)
        if (assignmentLead != storedAssignmentLead) {
            notificationPrefs.saveLong("assignment_lead_sec", assignmentLead)
        }
        val assignmentLeadMs = assignmentLead * 1000L

        val day = now.toInstant().atZone(AppZones.local).toLocalDate()
        // Only uncancelled meetings of today in the local zone that have not yet ended count; the
        // first of them adds its reminder time, start and end, each only if still in the future.
        val meetings = ClassTimeline.meetings(slotCalculator.scheduleFor(courses, now, overrides), day, changes)
            .filter { !it.isCancelled }
            .map { SlotWindow(it) }
            .filter { it.end.after(now) }
        val nextMeeting = meetings.firstOrNull()
        val meetingTimes: List<Long> = if (nextMeeting == null) {
            emptyList()
        } else {
            val reminderAt = nextMeeting.start.time - classLeadMs
            val start = nextMeeting.start.time
            val end = nextMeeting.end.time
            listOfNotNull(
                if (reminderAt <= now.time) null else reminderAt,
                if (start <= now.time) null else start,
                if (end <= now.time) null else end
            )
        }
        for (time in meetingTimes) {
            wakeTimes.add(time)
        }

        // The earliest future due date among all assignments adds two wake times: the lead before
        // it and the due moment itself.
        val nextDue = assignments.asSequence()
            .mapNotNull { it.dueDate?.takeIf { due -> due.after(now) } }
            .minOrNull()
        if (nextDue != null) {
            wakeTimes.add(nextDue.time - assignmentLeadMs)
            wakeTimes.add(nextDue.time)
        }

        val time = now.time
        // Each wake time moves 1 s later so the refresh runs just after the change, and without
        // any the default is 30 minutes ahead. For example, wake times at now+5 min and a boundary
        // at now+2 min give now+2 min+1 s, and the result is never earlier than now+30 s.
        val nextWake = wakeTimes.filter { it > time }.map { it + 1000L }.minOrNull() ?: (1800000L + time)
        val nextBoundary = boundaries.filter { it > time }.minOrNull()
        val wakeAt = minOf(nextWake, if (nextBoundary != null) nextBoundary + 1000L else nextWake)
        refreshAlarms.schedule(9101, 0, maxOf(wakeAt, time + 30000L))
    }
}

/** The signed-in student's id: the school account name the credentials are stored under. */
private fun SchoolSignInState.studentId(): String? = getUsername()
