package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.widget.WidgetClassTableActivity

/** The arguments the widget setup screen is opened with: the widget being configured. */
typealias WidgetLaunchArgs = WidgetRequest

/**
 * Coroutine body the widget configuration screen launches on its lifecycle scope (the setup case
 * of ClassTableImportLoader): loads the imported class tables and the widget's stored selection,
 * then shows the table picker. Choosing a table stores it in the widget's state, re-renders the
 * widgets and closes the screen with RESULT_OK.
 */
class WidgetSetupCoroutine(
    private val activity: WidgetClassTableActivity,
    private val request: WidgetRequest,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { setUp() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun setUp() {
        val tables: List<*> = activity.importedClassTables.load().tables
        val state = getAppWidgetState(activity, PreferencesGlanceStateDefinition, request.glanceId)
        // A stored id that matches no imported table any more counts as the own table.
        val selectedId = ClassTableWidgetState.findTable(state[ClassTableWidgetState.SELECTED_TABLE_KEY], tables)?.id
        // Below API 31 the host places the widget only after RESULT_OK; with nothing to choose
        // from, the own table is taken at once.
        if (tables.isEmpty() && Build.VERSION.SDK_INT < 31) {
            choose(null)
            return
        }
        activity.enableEdgeToEdge()
        activity.setContent {
            ActivityTheme.Themed(activity.getAppState()) {
                WidgetUtils.WidgetClassTablePicker(
                    tables,
                    selectedId,
                    { id -> activity.lifecycleScope.launch { choose(id as String?) } },
                    { activity.finish() },
                    currentComposer,
                    0,
                )
            }
        }
    }

    /** Stores [tableId] (null: the own table) for the widget, refreshes the widgets and closes. */
    private suspend fun choose(tableId: String?) {
        if (tableId != null) {
            WidgetRefreshLambda(activity, request.glanceId, tableId, 1).invoke(activity.lifecycleScope)
            return
        }
        // No stored id means the own table.
        withContext(Dispatchers.IO) {
            updateAppWidgetState(activity.applicationContext, request.glanceId) { prefs ->
                prefs.remove(ClassTableWidgetState.SELECTED_TABLE_KEY)
            }
        }
        activity.widgetUpdater.update()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, request.appWidgetId))
        activity.finish()
    }
}
