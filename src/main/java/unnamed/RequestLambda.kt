package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs [block] on a wrapper of [state] bound to the calling scope's context
class RequestLambda(
    private val block: suspend (ObservableStateWrapper) -> Unit,
    private val state: MutableState3,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds a new wrapper per call, bound to that caller's coroutine context.
        block(ObservableStateWrapper(state, scope.coroutineContext))
    }
}
