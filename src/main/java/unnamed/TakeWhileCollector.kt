/*
 * Wraps a downstream collector in a mode chosen by constructor argument order. With the predicate
 * first, values pass while it returns true, and the first false aborts the whole flow. With
 * downstream first, the function runs before each value is forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector : ds3 {
    /**
     * 0 for the aborting mode and 1 for the side-effect mode; fixed by whichever constructor ran.
     */
    val variant: Byte
    val downstream: ds3
    val predicate: suspend (Any?) -> Any?

    constructor(downstream: ds3, predicate: suspend (Any?) -> Any?) {
        variant = 1
        this.downstream = downstream
        this.predicate = predicate
    }

    constructor(predicate: suspend (Any?) -> Any?, downstream: ds3) {
        variant = 0
        this.predicate = predicate
        this.downstream = downstream
    }

    override suspend fun d(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                // Stops the whole flow as soon as the predicate fails
                if (!(predicate(value) as Boolean)) {
                    throw AbortFlowException(this)
                }
                downstream.d(value)
            }
            else -> {
                // Runs the action, then forwards the value unchanged
                predicate(value)
                downstream.d(value)
            }
        }
    }
}
