package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.widget.WidgetClassTableActivity

/** The arguments the widget setup screen is opened with: the widget being configured. */
typealias WidgetLaunchArgs = WidgetRequest

/**
 * Coroutine body the widget configuration screen launches on its lifecycle scope: loads the
 * imported class tables and the widget's stored selection, then shows the table picker (the body
 * is ClassTableImportLoader's setup case).
 */
class WidgetSetupCoroutine(
    private val activity: WidgetClassTableActivity,
    private val request: WidgetRequest,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ClassTableImportLoader(activity, request, null).invoke(scope, completion)
}
