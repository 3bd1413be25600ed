/*
 * Wraps the given function in a SharedFlowSink and collects it through the focus state, returning
 * whatever that collect returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.ui.focus.FocusState

internal class SuspendingFlowStarter(
    private val flow: Function1<Continuation<Unit>, Any?>,
    private val mode: FocusState,
    private val retain: Boolean,
    private val replay: Boolean,
) {
    suspend operator fun invoke(): Any? {
        val sink = SharedFlowSink(flow, mode, replay, retain)
        return mode.collect(retain, sink)
    }
}
