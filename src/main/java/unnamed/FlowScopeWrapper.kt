/*
 * Runs a transform on a ScopeCollector over upstream and the current coroutine context, then
 * repeats for a wrapped upstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import unnamed.libext.AnyFlowCollector as FlowCollector

class FlowScopeWrapper(
    val upstream: FlowCollector,
    val transform: suspend ScopeCollector.() -> Unit,
) : FlowCollector by upstream {
    suspend fun runScoped() {
        val scope = ScopeCollector(upstream, coroutineContext)
        try {
            transform(scope)
        } finally {
            // Released even when the transform throws, though an exception skips the upstream
            // step.
            scope.releaseIntercepted()
        }
        (upstream as? FlowScopeWrapper)?.runScoped()
    }
}
