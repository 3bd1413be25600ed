package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Coroutine body a widget receiver launches on the updater's scope: refreshes all widgets. */
class WidgetUpdateCoroutine(
    private val runner: SyncRunner,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { runner.updateWidgets() }.startCoroutineUninterceptedOrReturn(completion)
}
