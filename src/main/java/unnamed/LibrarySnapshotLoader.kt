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
        val signedIn = runBlocking { WidgetDataSource.cache(context).loadCourses() } != null
        return WidgetSnapshot(!signedIn, now.toLocalDate(), now.hour * 60 + now.minute, emptyList())
    }
}
