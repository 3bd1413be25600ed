/**
 * Compose foundation's BringIntoViewRequester.bringIntoView called the way compiled code calls it:
 * with the caller's continuation as the last argument, returning COROUTINE_SUSPENDED or Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed.libext

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** BringIntoViewRequester.bringIntoView(rect). */
fun BringIntoViewRequester.bringIntoView(rect: Rect?, continuation: Continuation<*>): Any? {
    val requester = this
    return (suspend { requester.bringIntoView(rect) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
