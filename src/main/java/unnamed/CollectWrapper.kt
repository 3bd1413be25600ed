/*
 * Forwards values to a downstream collector in one of two ways, chosen by the constructor used.
 * The first constructor sets mode 0, which suppresses a value equal to the last forwarded one; the
 * state ref holds that last value. The second constructor sets mode 1, which forwards everything,
 * and the state ref keeps any throwable that downstream raises.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectWrapper : FlowCollector<Any?> {
    val mode: Int
    val downstream: FlowCollector<Any?>
    val state: MutableStateRef

    constructor(owner: DistinctFlow, state: MutableStateRef, downstream: FlowCollector<Any?>) {
        mode = 0
        this.state = state
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, state: MutableStateRef) {
        mode = 1
        this.downstream = downstream
        this.state = state
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only forward values that differ from the previous one
                val prev = state.value
                // The comparison uses equals, so a distinct but equal object counts as a repeat. A
                // state holding Sentinels.NULL lets any value through, including a null.
                if (prev === Sentinels.NULL || prev != value) {
                    state.value = value
                    downstream.emit(value)
                }
            }
            else -> {
                // Remember a failure thrown downstream before passing it on
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    state.value = e
                    throw e
                }
            }
        }
    }
}
