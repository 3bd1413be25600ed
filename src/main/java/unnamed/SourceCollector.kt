/*
 * Flow-like source that wraps each downstream collector with the transform and pipes the channel's
 * upstream into that wrapper.
 */
package unnamed

import kotlin.coroutines.Continuation

class SourceCollector(
    val source: Channel2,
    val transform: Function2<ValueCollector, Continuation<Unit>, Any?>,
) : CollectableSource {
    // The upstream collection never completes normally.
    override suspend fun collect(collector: ValueCollector): Nothing {
        val wrapper = FlowWrapper(collector, transform)
        source.upstream.collect(wrapper)
    }
}
