package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] inside a [ProducingScope] that writes to [target] and shares the
 * coroutine context of the scope it is started in.
 */
class ScopedBlockRunner(
    private val block: suspend (ProducingScope) -> Unit,
    private val target: MutableValue,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each call builds a new ProducingScope bound to this caller's context, so the block runs
        // under the caller's job.
        block(ProducingScope(target, scope.coroutineContext))
    }
}
