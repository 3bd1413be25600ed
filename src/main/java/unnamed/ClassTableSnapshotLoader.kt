package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import org.landevia.app.tigerduck.shared.timeline.ClassTimeline
import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * Reads the class-table widget's snapshot: today's classes (Taipei time) from the cached timetable.
 * With no cached timetable the user has not signed in yet, and the widget asks for it.
 */
object ClassTableSnapshotLoader : (Context) -> WidgetSnapshot {
    private val TIME = DateTimeFormatter.ofPattern("HH:mm")

    override fun invoke(context: Context): WidgetSnapshot {
        val now = TaipeiClock.now()
        val today = now.toLocalDate()
        val minute = now.hour * 60 + now.minute
        val courses = runBlocking { WidgetDataSource.cache(context).loadCourses() }
            ?: return WidgetSnapshot(true, today, minute, emptyList())
        val rows = ClassTimeline.meetings(courses, today, CourseChanges.EMPTY).map { slot ->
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
