package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.File
import org.landevia.app.tigerduck.data.cache.DataCache

/** Where the widgets read their data: the app's data cache in the app's own directories. */
object WidgetDataSource {
    /** The app's data cache (timetable and the rest) as the widgets read it. */
    fun cache(context: Context): DataCache {
        val app = context.applicationContext ?: context
        return DataCache(app.cacheDir, File(app.filesDir, "user_data"), Gson())
    }

    /** The cached timetable of the student [studentId] (the current student when blank), or null. */
    suspend fun load(context: Context, studentId: String): Any? =
        cache(context).loadCourses(studentId.ifBlank { null })
}
