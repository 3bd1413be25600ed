package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionRunLambda(
    private val host: FocusCallback,
    private val target: ItemList,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = host.events
        // Each call makes a new collector, so no collection state is shared between runs.
        val collector = ItemSetCollector(target, kind)
        // The shared flow never completes, so this suspends until cancelled.
        events.collect(collector)
    }
}
