/*
 * Arms two alarms for the widget receiver: a boundary alarm at the next course time and a tick
 * alarm during today's teaching hours. Each PendingIntent is cancelled under its fixed request
 * code before it is re-armed, so only one of each remains. The tick alarm depends on today's
 * schedule items. The boundary alarm searches today, then up to seven following days, and moves
 * earlier if a stored scheduled time comes sooner.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.CourseChanges
import org.landevia.app.tigerduck.widget.WidgetBoundaryReceiver
import java.time.LocalDate
import java.util.Calendar
import unnamed.libext.KtChecks as Preconditions
import org.landevia.app.tigerduck.shared.parseHm
import unnamed.widgetrows.ScheduleItem
import unnamed.widgetrows.HourRange
import unnamed.widgetrows.source
import unnamed.widgetrows.startMinute
import unnamed.widgetrows.endMinute
import unnamed.widgetrows.skipped

class WidgetBoundaryScheduler(
    val context: Context,
    val settings: AcademicCalendarRepository,
    changes: CourseChangesRepository,
) {
    /**
     * Calls the repository each time it is invoked, so every schedule run sees the current course
     * changes.
     */
    val changesProvider: () -> CourseChanges = { changes.current() }

    fun schedule(courses: ArrayList<Course>, canShowClosedCheck: Boolean) {
        val appContext = context
        val systemService = appContext.getSystemService(AlarmManager::class.java)!!
        val intent = Intent(appContext, WidgetBoundaryReceiver::class.java).setAction("org.landevia.app.tigerduck.WIDGET_BOUNDARY")
        val broadcast = PendingIntent.getBroadcast(appContext, 9001, intent, 201326592)
        // The cancel happens before any early return, so finding no upcoming course time leaves no
        // boundary alarm set.
        systemService.cancel(broadcast)

        val now = AppClock.calendar()
        // Maps Calendar's Sunday-first numbering to Monday = 1 through Sunday = 7.
        val day = when (now.get(java.util.Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> 7
        }
        // Minute of the day, for example 14:35 gives 875.
        val minuteOfDay = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE)
        val date: LocalDate = AppClock.localDateTime().toLocalDate()
        val changes = changesProvider()

        // When the flag is false, the tick alarm is cancelled and not re-armed, but the boundary
        // alarm still uses every course.
        val todaysCourses = if (canShowClosedCheck) courses else emptyList()
        val intent2 = Intent(appContext, WidgetBoundaryReceiver::class.java).setAction("org.landevia.app.tigerduck.WIDGET_TICK")
        val broadcast2 = PendingIntent.getBroadcast(appContext, 9002, intent2, 201326592)
        systemService.cancel(broadcast2)

        if (!todaysCourses.isEmpty() && !settings.buildSnapshot().isQuietTime(date)) {
            val segments = ArrayList<Any>()
            for (course in todaysCourses) {
                CollectionUtils2.addAll(segments, CourseSchedules.scheduleForDate(course, date, changes))
            }
            // Segments from all courses are merged and sorted by parsed start time before being
            // turned into items relative to the current minute.
            val scheduleItems = ScheduleItemFactory.buildScheduleItems(minuteOfDay, ListUtils.sortedWith(segments, compareBy<Any> { parseHm((it as CourseBlock).startTime()) }))
            val evaluated = ArrayList<ScheduleItem>()
            for (item in scheduleItems) {
                if (!item.source.skipped) {
                    evaluated.add(item)
                }
            }
            val minStart = evaluated.minOfOrNull { it.startMinute }
            val hours: HourRange? = if (minStart != null) {
                val firstCourseMin = minStart
                if (evaluated.isEmpty()) {
                    Preconditions.noSuchElement()
                    return
                }
                // The hour range covers the first start hour through the last end rounded up to
                // the hour. For example, a first start at 490 and a last end at 725 gives 8..13,
                // and the range always spans at least one hour.
                var lastEnd = evaluated.maxOf { it.endMinute }
                val startHour = firstCourseMin / 60
                lastEnd += 59
                IntProgression.fromClosedRange(startHour, maxOf(startHour + 1, lastEnd / 60), 1)
            } else null

            // Next tick: the first teaching hour if it hasn't started yet, else the next 5-minute mark
            val tickNow = if (hours != null) {
                val startMinute = hours.first * 60
                if (minuteOfDay < hours.last * 60) {
                    // For example, with hours 8..13, minute 400 ticks at 480, minute 600 ticks at
                    // 605, and minute 875 (past 780) gets no tick.
                    if (minuteOfDay < startMinute) startMinute else (minuteOfDay / 5 + 1) * 5
                } else null
            } else null

            if (tickNow != null) {
                val tickMinute = tickNow
                val clock1 = AppClock
                val calendar = AppClock.calendar()
                calendar.set(java.util.Calendar.HOUR_OF_DAY, tickMinute / 60)
                calendar.set(java.util.Calendar.MINUTE, tickMinute % 60)
                calendar.set(java.util.Calendar.SECOND, 0)
                calendar.set(java.util.Calendar.MILLISECOND, 0)
                // Type 1 is AlarmManager.RTC, which does not wake the device, and delivery may
                // fall anywhere in a one-minute window.
                systemService.setWindow(1, clock1.realTimeFor(calendar.timeInMillis), 60000L, broadcast2)
            }
        }

        val todayMinute = CourseTimeFinder.findEarliestTimeAfter(courses, day, minuteOfDay, date, changes)
        val target: java.util.Calendar
        if (todayMinute != null) {
            val todayMinuteValue = todayMinute
            val now = AppClock.calendar()
            now.set(java.util.Calendar.HOUR_OF_DAY, todayMinuteValue / 60)
            now.set(java.util.Calendar.MINUTE, todayMinuteValue % 60)
            now.set(java.util.Calendar.SECOND, 0)
            now.set(java.util.Calendar.MILLISECOND, 0)
            target = now
        } else {
            var nextVal: Int? = null
            var chosenDate: Calendar? = null
            var offset = 1
            // Checks each of the next seven days. The weekday wraps through the formula, for
            // example Sunday (7) with offset 1 gives Monday (1), and -1 is passed where today's
            // call passes the current minute.
            while (offset < 8) {
                val nd = date.plusDays(offset.toLong())
                nextVal = CourseTimeFinder.findEarliestTimeAfter(
                    courses,
                    (day - 1 + offset) % 7 + 1,
                    -1,
                    nd,
                    changes
                )
                if (nextVal == null) {
                    offset++
                    continue
                }
                // The chosen date is the current moment moved forward by the offset days, with the
                // time fields overwritten below.
                chosenDate = AppClock.calendar()
                chosenDate.add(java.util.Calendar.DAY_OF_YEAR, offset)
                break
            }
            // If none of the next seven days has a time, the method returns with the boundary
            // alarm cancelled and not re-armed.
            if (nextVal == null || chosenDate == null) return
            val nextValInt = nextVal
            val now = chosenDate
            now.set(java.util.Calendar.HOUR_OF_DAY, nextValInt / 60)
            now.set(java.util.Calendar.MINUTE, nextValInt % 60)
            now.set(java.util.Calendar.SECOND, 0)
            now.set(java.util.Calendar.MILLISECOND, 0)
            target = now
        }

        var timeInMillis = target.timeInMillis
        val nowMillis = AppClock.nowMillis()
        val scheduledTimes = settings.getState().scheduledTimes()
        val upcoming = ArrayList<Long>()
        for (it in scheduledTimes) {
            if (it > nowMillis) {
                upcoming.add(it)
            }
        }
        // Only stored times still in the future count, and the alarm fires at the earlier of the
        // soonest such time and the course time.
        val nextScheduled: Long? = ListUtils.minOrNull(upcoming)
        if (nextScheduled != null) {
            timeInMillis = minOf(nextScheduled, timeInMillis)
        }

        try {
            // On API 31 and later, without exact-alarm permission, an inexact RTC_WAKEUP alarm
            // (type 0) is set instead.
            if (Build.VERSION.SDK_INT >= 31 && !systemService.canScheduleExactAlarms()) {
                systemService.set(0, AppClock.realTimeFor(timeInMillis), broadcast)
                return
            }
            systemService.setExactAndAllowWhileIdle(0, AppClock.realTimeFor(timeInMillis), broadcast)
        } catch (e: SecurityException) {
            Log.w("WidgetBoundaryScheduler", "Exact alarm denied, falling back to inexact: ${ThrowableMessage.describe(e)}")
            systemService.set(0, AppClock.realTimeFor(timeInMillis), broadcast)
        }
    }
}
