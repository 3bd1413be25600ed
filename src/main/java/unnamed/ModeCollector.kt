/*
 * Forwards or condenses a flow depending on the mode byte. Mode 0 passes values through, records
 * any downstream failure in the shared result and rethrows it. Other modes track EmittedValue
 * changes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ModeCollector(
    private val downstream: FlowCollector<Any?>,
    private val sharedState: MessageIdSupplier,
    private val mode: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> try {
                downstream.emit(value)
            } catch (e: Throwable) {
                // Remember the failure raised downstream.
                sharedState.result = e
                throw e
            }
            else -> {
                val v = value as EmittedValue<*>?
                val prev = sharedState.result as EmittedValue<*>?
                sharedState.result = v
                // Emits Unit for a value with a non-null b and a positive a, or when null follows
                // a non-null value.
                if (v != null && v.b != null && v.a > 0 || v == null && prev != null) {
                    downstream.emit(Unit)
                }
            }
        }
    }
}
