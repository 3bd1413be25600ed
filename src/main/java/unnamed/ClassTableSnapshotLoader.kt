package unnamed

import android.content.Context
import java.io.File
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline

/**
 * Reads the class-table widget's snapshot: today's classes (Taipei time) from the cached timetable
 * of the current term, none on a day off, and the first class of the next day that has classes.
 * With no cached timetable the user has not signed in yet, and the widget asks for it. A widget set
 * to an imported table reads that table instead (the two-argument invoke).
 */
object ClassTableSnapshotLoader : (Context) -> WidgetSnapshot {
    private val TIME = DateTimeFormatter.ofPattern("HH:mm")

    override fun invoke(context: Context): WidgetSnapshot {
        // The current term's timetable, where the sync caches it.
        val calendar = ((EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).calendar()
        val courses = runBlocking { WidgetDataSource.cache(context).loadCourses(TermKeys.keyFor(calendar, TaipeiClock.today())) }
            ?: return snapshotOf(context, true, emptyList())
        return snapshotOf(context, false, courses)
    }

    /**
     * The snapshot of the table a widget is set to: [table] is the imported person
     * (ImportedPerson, see [WidgetDataSource.load]) whose courses of the current semester show, or
     * of their newest semester when they have none of the current one. With no such person the
     * widget shows the own table.
     */
    operator fun invoke(context: Context, table: Any?): WidgetSnapshot {
        val person = table as? ImportedPerson ?: return invoke(context)
        return snapshotOf(context, false, coursesOf(person))
    }

    /** The courses of [person] a widget shows: of the current semester, or of their newest one when they have none of it. */
    fun coursesOf(person: ImportedPerson): List<Course> {
        val terms = person.getTermsNewestFirst()
        val current = SemesterCodes.current()
        val term = if (terms.contains(current)) current else terms.firstOrNull() as String?
        @Suppress("UNCHECKED_CAST")
        return person.coursesOf(term) as List<Course>
    }

    /**
     * The week grid a week widget set to [table] shows (the renderer's StyleSpec): Monday to
     * Friday, with Saturday and Sunday when a course meets then; the periods from the first to the
     * last one a course meets in; the courses of the table (as the snapshot reads them); signed in
     * when there is a timetable; and the week of the term today falls in, if known.
     */
    fun week(context: Context, table: Any?): StyleSpec {
        val repository = (EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository
        val today = TaipeiClock.today()
        val person = table as? ImportedPerson
        val courses: List<Course>? = if (person != null) {
            coursesOf(person)
        } else {
            runBlocking { WidgetDataSource.cache(context).loadCourses(TermKeys.keyFor(repository.calendar(), today)) }
        }
        val shown = courses.orEmpty()
        val days = (1..5) + (6..7).filter { day -> shown.any { !it.schedule[day].isNullOrEmpty() } }
        val order = org.landevia.app.tigerduck.shared.Periods.INSTANCE.chronologicalOrder
        val used = shown.flatMap { it.schedule.values.flatten() }.map { order.indexOf(it) }.filter { it >= 0 }
        val periods = if (used.isEmpty()) emptyList() else order.subList(used.min(), used.max() + 1)
        val week = repository.current().termOn(today)?.let { TaipeiClock.week(today, it.startDate) }
        return StyleSpec(days, periods, shown, courses != null, week)
    }

    /**
     * The day a today widget set to [table] shows (ScheduleWidgetKt2's TodayWidgetSpec): the
     * courses of the table (as the snapshot reads them; none on a day off), today (Taipei) and its
     * weekday, the course changes the app holds, the courses' Moodle colours and the school's
     * periods in the order they run.
     */
    fun today(context: Context, table: Any?): TodayWidgetSpec {
        val container = EntryPointLookup.fromContext(context) as ServiceContainer
        val person = table as? ImportedPerson
        val courses: List<Course> = if (person != null) {
            coursesOf(person)
        } else {
            val calendar = (container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).calendar()
            runBlocking { WidgetDataSource.cache(context).loadCourses(TermKeys.keyFor(calendar, TaipeiClock.today())) }.orEmpty()
        }
        val today = TaipeiClock.today()
        val changes = (container.resolve(CourseChangesRepository::class.java) as CourseChangesRepository).current()
        val palette = MoodleColorMapper.courseColorsByNo(courses).mapValues { InlineColor((it.value or 0xFF000000.toInt()).toLong() shl 32) }
        val periods = org.landevia.app.tigerduck.shared.Periods.INSTANCE.chronologicalOrder
        // A day off (a calendar holiday but one the student keeps as a class day) has no classes.
        val repository = container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository
        val held = if (repository.calendar().isDayOff(today, repository.store.customDaysOff())) emptyList() else courses
        return TodayWidgetSpec(held, today, today.dayOfWeek.value, changes, palette, periods, false)
    }

    /**
     * The labels above the week grid's [days] (ISO weekdays of the week of today): the name of
     * the school holiday on that day, in the app's language, null for a day without one.
     */
    fun holidayLabels(context: Context, days: List<Int>): List<String?> {
        val repository = (EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository
        val today = TaipeiClock.today()
        val chinese = context.resources.configuration.locales[0].language == "zh"
        return days.map { day ->
            val date = today.plusDays((day - today.dayOfWeek.value).toLong())
            repository.current().holidays.firstOrNull { it.date == date }?.let { if (chinese) it.nameZh else it.nameEn }
        }
    }

    private fun snapshotOf(context: Context, mustLoginBeforeUse: Boolean, courses: List<Course>): WidgetSnapshot {
        val now = TaipeiClock.now()
        val today = now.toLocalDate()
        val minute = now.hour * 60 + now.minute
        if (mustLoginBeforeUse) return WidgetSnapshot(true, today, minute, emptyList())
        // The day's course changes (cancelled classes, moved rooms and times) as the app holds them.
        val container = EntryPointLookup.fromContext(context) as ServiceContainer
        val changes = (container.resolve(CourseChangesRepository::class.java) as CourseChangesRepository).current()
        val rows = ClassTimeline.meetings(courses, today, changes).map(::rowOf).sortedBy { it.startMinute }
        // The first class of the next day with classes, within the week after today: days off (the
        // calendar's holidays but those the student keeps as class days), today too, have none, and
        // the earliest class that is not cancelled comes first.
        val repository = container.resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository
        val calendar = repository.calendar()
        val classDays = repository.store.customDaysOff()
        val next = (1L until 8L).asSequence().map { today.plusDays(it) }
            .filter { !calendar.isDayOff(it, classDays) }
            .mapNotNull { date -> ClassTimeline.meetings(courses, date, changes).filter { !it.isCancelled }.minByOrNull { it.start } }
            .firstOrNull()
        return WidgetSnapshot(false, today, minute, if (calendar.isDayOff(today, classDays)) emptyList() else rows, next?.let(::rowOf), next?.weekday)
    }

    private fun rowOf(slot: ClassSlot) = WidgetSnapshot.Row(
        courseNo = slot.course.courseNo,
        name = slot.course.displayName,
        start = slot.start.format(TIME),
        end = slot.end.format(TIME),
        room = slot.room(""),
        cancelled = slot.isCancelled,
        startMinute = slot.start.hour * 60 + slot.start.minute,
        endMinute = slot.end.hour * 60 + slot.end.minute,
    )
}
