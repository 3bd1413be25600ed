/*
 * Suspend block that picks a gesture action by variant: variant 0 repeats a SuspendedAction on the
 * dispatcher, and any other variant casts the dispatcher to InputScopeImpl and awaits a
 * DualSlotAction in its event scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GestureSlotContent(
    val dispatcher: DensityScope,
    val holder: Holder,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                dispatcher.repeatGesture(SuspendedAction(scope, holder, null))
            }
            else -> {
                (dispatcher as InputScopeImpl).awaitEventScope(DualSlotAction(scope, holder, null))
            }
        }
    }
}
