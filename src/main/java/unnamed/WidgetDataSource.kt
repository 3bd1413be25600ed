package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache

/** Where the widgets read their data: the app's data cache in the app's own directories. */
object WidgetDataSource {
    /** The app's data cache (timetable and the rest) as the widgets read it. */
    fun cache(context: Context): DataCache {
        val app = context.applicationContext ?: context
        return DataCache(app.cacheDir, File(app.filesDir, "user_data"), Gson())
    }

    /**
     * The imported class table (ImportedPerson) a widget is set to: [tableId] is the id the widget
     * setup stored in the widget's state. Read from the app's imported tables; null when that
     * person is no longer imported.
     */
    suspend fun load(context: Context, tableId: String): Any? = withContext(Dispatchers.IO) {
        val tables = (EntryPointLookup.fromContext(context) as ServiceContainer)
            .resolve(ImportedClassTableRepository::class.java) as ImportedClassTableRepository
        ClassTableWidgetState.findTable(tableId, tables.load().people)
    }
}
