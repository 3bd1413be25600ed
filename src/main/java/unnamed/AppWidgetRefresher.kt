/*
 * Refreshes the placed widgets of one registered receiver. It looks up the host's widget ids for
 * the receiver class and maps each one to a Glance id. It then flags whether the provider is a
 * class-table widget, and requests and runs an update for each id. A failed id lookup yields no
 * ids, and a failed mapping drops that id instead of throwing.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.landevia.app.tigerduck.widget.BaseClassTableWidget

internal suspend fun AppWidgetRefresher(
    receiverInfo: RegistryEntry<*>,
    contextHolder: SyncRunner,
    hasClassTableWidget: AtomicBoolean,
    appWidgetManager: AppWidgetManager,
    glanceIdResolver: AppWidgetIdMapper,
    updateToken: Long,
    runningWidgetIds: ConcurrentHashMap.KeySetView<Int, Boolean>
) {
    val prov = receiverInfo.adapter.invoke() as WidgetAction
    val prev = ComponentName(contextHolder.context, receiverInfo.type)

    val ids = runCatching { appWidgetManager.getAppWidgetIds(prev) }.getOrNull() ?: IntArray(0)
    val glanceIds = ids.asList().mapNotNull { gid -> runCatching { glanceIdResolver.glanceIdOf(gid) }.getOrNull() }
    // Returns before setting the flag when no widgets are placed.
    if (glanceIds.isEmpty()) return

    if (prov is BaseClassTableWidget) {
        hasClassTableWidget.set(true)
    }

    glanceIds.forEach { glanceId ->
        // A widget whose request fails is not updated
        val requested = runCatching {
            WidgetRequest.deduplicateIfNeeded(
                contextHolder.context,
                glanceId,
                WidgetUpdateBlock(updateToken, prov, runningWidgetIds, null)
            )
        }
        if (requested.isFailure) return@forEach
        runCatching {
            // An invalid id throws inside runCatching, so that widget's update is skipped
            // silently.
            require(!WidgetIds.isInvalid(glanceId)) { "Invalid Glance ID" }
            prov.updateWidget(contextHolder.context, glanceId.appWidgetId)
        }
    }
}
