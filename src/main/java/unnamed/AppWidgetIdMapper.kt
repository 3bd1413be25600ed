package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager

/** Maps the launcher's app-widget ids of the app's widgets to the widgets' glance ids. */
class AppWidgetIdMapper(context: Context) {
    private val manager = GlanceAppWidgetManager(context.applicationContext ?: context)

    /** The widget placed under [appWidgetId]. */
    fun map(appWidgetId: Int): WidgetRequest = WidgetRequest(appWidgetId, manager.getGlanceIdBy(appWidgetId))

    /** The same as [map], for code that refreshes widgets by their app-widget ids. */
    fun glanceIdOf(appWidgetId: Int): WidgetRequest = map(appWidgetId)

    /** Every placed widget of the app's widget classes, read again from the launcher. */
    suspend fun refresh(): List<WidgetRequest> =
        WidgetProviderRegistry.widgets().flatMap { widget ->
            manager.getGlanceIds(widget.javaClass).map { id -> WidgetRequest(manager.getAppWidgetId(id), id) }
        }
}
