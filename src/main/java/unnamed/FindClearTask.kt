package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Removes the find-in-page highlights from the page (BrowserActions, when the search is closed). */
class FindClearTask(@JvmField val controller: SelectionController) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { controller.invoker.invoke(ScriptCommands.build("clear")) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
