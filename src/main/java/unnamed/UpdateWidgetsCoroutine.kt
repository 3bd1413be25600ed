/*
 * Runs one WidgetHandler step for the given widget ids within the coroutine's scope. Kind 0
 * updates the widgets, and any other kind cleans them up.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class UpdateWidgetsCoroutine(
    val handler: WidgetHandler,
    val context: Context,
    val widgetIds: IntArray,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      0 -> handler.updateWidgets(scope, context, widgetIds)
      else -> handler.cleanUpWidgets(scope, context, widgetIds)
    }
  }
}
