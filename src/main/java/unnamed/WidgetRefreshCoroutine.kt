package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the class-boundary alarm: refreshes all widgets, then runs [onDone] (which
 * closes the pending broadcast) whether the refresh worked or not.
 */
class WidgetRefreshCoroutine(
    private val runner: SyncRunner,
    private val onDone: Function0<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            try {
                runner.updateWidgets()
            } finally {
                onDone.invoke()
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
