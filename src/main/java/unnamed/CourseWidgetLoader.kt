/*
 * Builds the course widget's display state: it waits for app readiness, loads cached courses into
 * the shared snapshot and, only when a string is given, merges them with a freshly fetched
 * timetable. From the current minute in the Taipei zone it works out the ongoing, upcoming,
 * following and next-day classes. It also derives the visible weekdays and periods and the
 * semester week, then packs everything positionally into one AcademicCalendarResult. Each call
 * recomputes everything; nothing is cached between calls.
 */
package unnamed

import android.content.Context
import java.time.temporal.ChronoUnit
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.parseHm
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline

object CourseWidgetLoader {
    /**
     * A null str keeps the cached courses, day-off rules, colors and stored display flag. A
     * non-null str switches to the merged timetable, with empty extra day-off rules and the flag
     * forced to true.
     */
    suspend fun loadCourseState(context: Context, str: String?): AcademicCalendarResult {
        val applicationContext = context.applicationContext
        val entryPoint = EntryPointAccess.get(
            WidgetEntryPoint::class.java,
            AppContexts.componentOf(applicationContext.applicationContext),
        )
        val component = entryPoint as AppComponent
        // Readiness is awaited before the course cache is read, so loadCourses sees an initialised
        // cache.
        component.readinessProvider.get().awaitReady()
        val courses = component.courseCacheProvider.get().loadCourses()
        // Publishes the cached courses to the shared snapshot on both paths, even when the merged
        // timetable replaces them below.
        CourseSnapshot.shared.update(courses)
        // The double cast throws ClassCastException if the preference state is not a ValueHolder
        // or its value is not a Boolean.
        val preferenceFlag = (component.preferencesProvider.get().display.state as ValueHolder).value as Boolean
        val merged = if (str == null) {
            null
        } else {
            TimetableMerger.merge(str, component.timetableServiceProvider.get().fetchTimetable().entries)
        }

        val semester = component.courseCacheProvider.get().currentSemester()
        val rules = component.calendarProvider.get().dayOffRules()
        val colors = CourseColorIndex.build(courses)
        val timetable = if (merged == null) {
            WidgetTimetable(courses, rules, colors, preferenceFlag)
        } else {
            // Copies each course with its 12th and 14th properties cleared.
            val mergedCourses = merged.coursesFor(semester).map { course ->
                course.copy(
                    course.component1(),
                    course.component2(),
                    course.component3(),
                    course.component4(),
                    course.component5(),
                    course.component6(),
                    course.component7(),
                    course.component8(),
                    course.component9(),
                    course.component10(),
                    course.component11(),
                    null,
                    course.component13(),
                    null,
                )
            }
            // Course numbers of the merged courses. Only their colors are kept: cached colors
            // keyed {A, B, C} with merged courses {A, C} leave {A, C}.
            val courseNos = mergedCourses.mapTo(LinkedHashSet()) { it.courseNo }
            // Keeps the calendar but empties the second rule set.
            val mergedRules = DayOffRules(rules.calendar, emptySet())
            val mergedColors = colors.filterKeys { courseNos.contains(it) }
            WidgetTimetable(mergedCourses, mergedRules, mergedColors, true)
        }

        val now = AppClock.localDateTime()
        val changes = component.courseChangesProvider.get().current()
        val scale = component.widgetPreferences().scale()
        val today = now.toLocalDate()
        val dayOfWeek = today.dayOfWeek.value
        // Minutes since midnight, e.g. 13:25 gives 25 + 13 * 60 = 805.
        val minuteOfDay = now.minute + now.hour * 60
        val dayOffRules = timetable.dayOffRules
        val isDayOff = dayOffRules.isDayOff(today)
        // Reads the local clock time as Taipei time and drops seconds, so all class comparisons
        // below work at whole-minute precision.
        val instant = now.truncatedTo(ChronoUnit.MINUTES).atZone(TaipeiClock.zone).toInstant()
        val timetableCourses = timetable.courses

        // On a day off nothing is ongoing. Otherwise each course contributes at most its first
        // ongoing slot, matched by object identity, so the list follows timetable order, not slot
        // order.
        val ongoing: List<SlotEntry> = if (isDayOff) {
            emptyList()
        } else {
            val slots = ClassTimeline.ongoing(timetableCourses, instant, changes)
            timetableCourses.mapNotNull { course ->
                slots.firstOrNull { it.course === course }?.let { SlotEntries.fromSlot(it) }
            }
        }

        val upcoming: SlotEntry? = if (isDayOff) {
            null
        } else {
            // Courses already ongoing are excluded by course number, so upcoming never names a
            // course that is in session now.
            val ongoingNos = ongoing.map { it.course.courseNo }
            val remaining = timetableCourses.filter { !ongoingNos.contains(it.courseNo) }
            ClassTimeline.next(remaining, instant, changes, 0)?.let { SlotEntries.fromSlot(it) }
        }

        // First class within the next seven days that are not days off.
        var nextDay: NextClassInfo? = null
        // Offsets 1 to 7 cover tomorrow through a week ahead. This runs even when today is a day
        // off.
        for (offset in 1L until 8L) {
            val date = today.plusDays(offset)
            if (!dayOffRules.isDayOff(date)) {
                // Takes each course's first non-cancelled slot that day and then the earliest one;
                // a start time that cannot be parsed sorts last.
                val first = timetableCourses
                    .mapNotNull { course ->
                        SlotEntries.forDay(course, date, changes).firstOrNull { !it.cancelled }
                    }
                    .minByOrNull { parseHm(it.startTime()) ?: Int.MAX_VALUE }
                if (first != null) {
                    nextDay = NextClassInfo(first.course.courseNo, first.dayOfWeek, first.label())
                    break
                }
            }
        }

        val following: SlotEntry? = if (isDayOff) {
            null
        } else {
            // Follows on from the ongoing class if there is one, else from the upcoming one.
            val current = ongoing.firstOrNull() ?: upcoming
            if (current != null) {
                val date = instant.atZone(TaipeiClock.zone).toLocalDate()
                // The search starts at the later of now and the current class's start. With now
                // 09:00 and an upcoming class at 10:10, a meeting ending 10:00 is skipped. An
                // unparsable start leaves it at now.
                var from = instant
                val start = parseHm(current.startTime())
                if (start != null) {
                    val startsAt = date.atStartOfDay(TaipeiClock.zone).plusMinutes(start.toLong()).toInstant()
                    if (startsAt.isAfter(instant)) {
                        from = startsAt
                    }
                }
                ClassTimeline.meetings(timetableCourses, date, changes)
                    .filter { !it.isCancelled && it.endsAt.isAfter(from) }
                    .map { SlotEntries.fromSlot(it) }
                    .firstOrNull {
                        // Skips the meeting that is the current class itself, matched by course
                        // number, weekday and label.
                        !(it.course.courseNo == current.course.courseNo &&
                            it.dayOfWeek == current.dayOfWeek &&
                            it.label() == current.label())
                    }
            } else {
                null
            }
        }

        val scheduledDays = timetableCourses.flatMap { it.schedule.keys }.toMutableSet()
        // Monday to Friday are always shown; Saturday (6) and Sunday (7) only if some course meets
        // then. Schedule keys {2, 6} give [1, 2, 3, 4, 5, 6].
        val weekdays = (1..5).toMutableList()
        if (scheduledDays.contains(6)) {
            weekdays.add(6)
        }
        if (scheduledDays.contains(7)) {
            weekdays.add(7)
        }

        val shownPeriods = PeriodTable.standard.defaultVisible.toMutableSet()
        for (course in timetableCourses) {
            for (periods in course.schedule.values) {
                shownPeriods.addAll(periods)
            }
        }
        // Default periods plus every period any course uses, in chronological order; a period
        // missing from chronologicalOrder is dropped.
        val periods = PeriodTable.standard.chronologicalOrder.filter { shownPeriods.contains(it) }

        val nextCourseNo = nextDay?.courseNo
        val nextDayOfWeek = nextDay?.dayOfWeek
        val nextLabel = nextDay?.label

        val calendar = component.calendarProvider.get().academicCalendar()
        // Week number of today within the current semester.
        val week = calendar.weekNumber(semester, now.toLocalDate())
        val colorMap = timetable.colors
        // The arguments are positional and must match the constructor's parameter order.
        val state = AcademicCalendarResult(
            timetableCourses,
            weekdays,
            periods,
            dayOfWeek,
            minuteOfDay,
            timetable.preferenceFlag,
            isDayOff,
            ongoing,
            upcoming,
            nextCourseNo,
            nextDayOfWeek,
            nextLabel,
            colorMap,
            scale,
            today,
            changes,
            week,
            following,
        )

        // Evaluated without using the results.
        courses.count { it.customColorHex != null }
        courses.size
        colorMap.size
        for (course in courses.filter { it.customColorHex != null }) {
            course.courseNo
            course.customColorHex
            colorMap[course.courseNo].toString()
        }
        return state
    }
}
