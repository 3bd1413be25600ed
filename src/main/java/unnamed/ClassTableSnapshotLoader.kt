package unnamed

import android.content.Context
import java.io.File
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline

/**
 * Reads the class-table widget's snapshot: today's classes (Taipei time) from the cached timetable
 * of the current term.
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
        val terms = person.getTermsNewestFirst()
        val current = SemesterCodes.current()
        val term = if (terms.contains(current)) current else terms.firstOrNull() as String?
        @Suppress("UNCHECKED_CAST")
        val courses = person.coursesOf(term) as List<Course>
        return snapshotOf(context, false, courses)
    }

    private fun snapshotOf(context: Context, mustLoginBeforeUse: Boolean, courses: List<Course>): WidgetSnapshot {
        val now = TaipeiClock.now()
        val today = now.toLocalDate()
        val minute = now.hour * 60 + now.minute
        if (mustLoginBeforeUse) return WidgetSnapshot(true, today, minute, emptyList())
        // The day's course changes (cancelled classes, moved rooms and times) as the app holds them.
        val changes = ((EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(CourseChangesRepository::class.java) as CourseChangesRepository).current()
        val rows = ClassTimeline.meetings(courses, today, changes).map { slot ->
            WidgetSnapshot.Row(
                courseNo = slot.course.courseNo,
                name = slot.course.displayName,
                start = slot.start.format(TIME),
                end = slot.end.format(TIME),
                room = slot.room(""),
                cancelled = slot.isCancelled,
                startMinute = slot.start.hour * 60 + slot.start.minute,
                endMinute = slot.end.hour * 60 + slot.end.minute,
            )
        }.sortedBy { it.startMinute }
        return WidgetSnapshot(false, today, minute, rows)
    }
}
