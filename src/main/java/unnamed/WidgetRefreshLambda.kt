/*
 * Finishes a widget configuration step in WidgetClassTableActivity. Variant 0 stores tableId in
 * the Glance widget state. Other variants run that same variant-0 body on the IO dispatcher, then
 * refresh the widgets, report RESULT_OK with the widget id, and close the activity.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.widget.WidgetClassTableActivity

class WidgetRefreshLambda(
    private val activity: WidgetClassTableActivity,
    private val widgetInfo: GlanceId,
    private val tableId: String,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Writes the chosen table id into the widget's state.
            0.toByte() -> {
                updateAppWidgetState(
                    activity.applicationContext,
                    widgetInfo,
                    { prefs -> prefs[ClassTableWidgetState.SELECTED_TABLE_KEY] = tableId }
                )
            }

            else -> {
                // Reuses this class as the withContext block, so the state write completes before
                // the widget update starts.
                withContext(Dispatchers.IO, WidgetRefreshLambda(activity, widgetInfo, tableId, 0))
                activity.widgetUpdater.update()
                // The result intent carries EXTRA_APPWIDGET_ID, as the widget host expects from a
                // configuration activity, and setResult comes before finish so the result is
                // delivered.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        activity.appWidgetId
                    )
                )
                activity.finish()
            }
        }
    }
}
