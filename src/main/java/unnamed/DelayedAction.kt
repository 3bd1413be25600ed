/*
 * Holds a suspending action with its target and context, and runs it with the position read from
 * that context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class DelayedAction(
    private val action: suspend (DensityGuard, PointerPosition) -> Unit,
    private val target: DensityGuard,
    private val snapshot: CoroutineContext,
    private val mode: Byte,
) {
    suspend fun run(t: CoroutineScope) {
        action(target, snapshot.position)
    }
}
