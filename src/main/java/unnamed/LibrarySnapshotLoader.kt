package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * Reads the library shortcut widget's snapshot. The shortcuts need the student's account, so the
 * widget asks for sign-in while no student data is cached.
 */
object LibrarySnapshotLoader : (Context) -> WidgetSnapshot {
    override fun invoke(context: Context): WidgetSnapshot {
        val now = TaipeiClock.now()
        // The current term's timetable, where the sync caches it (as ClassTableSnapshotLoader).
        val calendar = ((EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(AcademicCalendarRepository::class.java) as AcademicCalendarRepository).calendar()
        val signedIn = runBlocking { WidgetDataSource.cache(context).loadCourses(TermKeys.keyFor(calendar, now.toLocalDate())) } != null
        return WidgetSnapshot(!signedIn, now.toLocalDate(), now.hour * 60 + now.minute, emptyList())
    }
}
