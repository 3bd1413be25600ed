package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Shows find-in-page match [offset] (0-based) as the current one and scrolls to it
 * (BrowserActions, stepping to the next or previous match).
 */
class FindSelectTask(@JvmField val controller: SelectionController, @JvmField val offset: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val bridge = controller.invoker
            val script = ScriptCommands.build("select", null, offset)
            bridge.invoke(script)
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
