package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.widget.BaseClassTableWidget
import org.landevia.app.tigerduck.shared.clock.AppClock

/**
 * Brings the home-screen widgets up to date: re-renders every placed widget of the app from the
 * cached timetable (a class-table widget set to an imported table reads that table itself, see
 * BaseClassTableWidget.provideGlance), then re-arms the class-boundary alarms so the widgets change again when the
 * next class starts or ends. Runs on [scope], the app's IO scope.
 */
class SyncRunner(
    @JvmField val context: Context,
    private val dataCache: DataCache,
    private val widgetBoundaryScheduler: WidgetBoundaryScheduler,
    todoSync: TodoSync,
    @JvmField val scope: CoroutineScope,
    localeStore: LocaleStore,
    demoDataStore: CourseChangesRepository,
    private val importedClassTable: ImportedClassTableRepository,
) {
    /** Touched by the app component when it builds the runner. */
    companion object {}

    /** One refresh at a time; a refresh asked for while one runs follows it. */
    private val lock = Mutex()

    /**
     * Updates every placed widget of the app's widget classes, then re-arms the boundary alarms
     * for the classes of the own table and of the imported tables widgets show (the tick only
     * while a class-table widget is placed).
     */
    suspend fun updateWidgets() {
        lock.withLock {
            val manager = GlanceAppWidgetManager(context)
            var hasClassTableWidget = false
            // The imported tables the class-table widgets are set to (see BaseClassTableWidget).
            val tableIds = HashSet<String>()
            for (widget in WidgetProviderRegistry.widgets()) {
                val ids = runCatching { manager.getGlanceIds(widget.javaClass) }.getOrDefault(emptyList())
                if (ids.isEmpty()) continue
                if (widget is BaseClassTableWidget) {
                    hasClassTableWidget = true
                    for (id in ids) {
                        runCatching { widget.getAppWidgetState<Preferences>(context, id)[ClassTableWidgetState.SELECTED_TABLE_KEY] }.getOrNull()?.let { tableIds += it }
                    }
                }
                for (id in ids) {
                    // One widget that fails to render does not stop the others; a cancellation does.
                    runCatching { widget.refresh(context, id) }.onFailure { if (it is CancellationException) throw it }
                }
            }
            // The current term's courses, as the timetable sync stores them, and those the widgets
            // set to an imported table show: each of their classes starts and ends a widget's row.
            val courses = ArrayList(dataCache.coursesFor(TermKeys.keyFor(widgetBoundaryScheduler.settings.calendar(), AppClock.localDateTime().toLocalDate())))
            val people = importedClassTable.load().people
            for (tableId in tableIds) {
                ClassTableWidgetState.findTable(tableId, people)?.let { courses += ClassTableSnapshotLoader.coursesOf(it) }
            }
            widgetBoundaryScheduler.schedule(courses, hasClassTableWidget)
        }
    }

    /** Refreshes the widgets after the widget setup screen stored a new choice. */
    suspend fun update() = updateWidgets()

    /** Refreshes the widgets after a sync. */
    suspend fun run() = updateWidgets()

    /** Refreshes the widgets after a sync for [signIn]. */
    suspend fun run(signIn: SignIn) = updateWidgets()
}

/**
 * Re-renders every placed widget of the app after a background run, while [signIn] is still
 * current. The assignment lists are read lazily, only for a widget that shows assignments; the
 * widgets of this build (class table and library) render from the cache themselves, so they are
 * not read here.
 */
suspend fun refreshWidgets(
    signIn: SignIn,
    assignments: suspend () -> List<Assignment>,
    upcoming: suspend () -> List<Assignment>,
    context: () -> Context,
) {
    if (!signIn.isCurrent()) return
    val appContext = context()
    val manager = GlanceAppWidgetManager(appContext)
    for (widget in WidgetProviderRegistry.widgets()) {
        val ids = runCatching { manager.getGlanceIds(widget.javaClass) }.getOrDefault(emptyList())
        for (id in ids) {
            // One widget that fails to render does not stop the others; a cancellation does.
            runCatching { widget.refresh(appContext, id) }.onFailure { if (it is CancellationException) throw it }
        }
    }
}

/**
 * Re-renders the placed widget [id]: a class-table widget first gets the refresh's time in its
 * state, so a session of it still running, which read its table as it started, reads it again.
 */
private suspend fun GlanceAppWidget.refresh(context: Context, id: GlanceId) {
    if (this is BaseClassTableWidget) {
        updateAppWidgetState(context, id) { it[ClassTableWidgetState.REFRESHED_AT_KEY] = System.currentTimeMillis() }
    }
    update(context, id)
}
