/*
 * Collects an upstream cs3 in one of three ways chosen by mode. Mode 0 passes a ValueHolder2 that
 * wraps the collector. Mode 1 uses a TakeWhileCollector and absorbs the abort that collector
 * raises. Any other mode builds a TakeWhileCollector with its arguments in the opposite order.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.coroutineContext

class ModalFlow(private val upstream: cs3, private val predicate: Function2<Any?, Any?, Any?>, private val mode: Byte) :
    cs3 {

    override suspend fun a(collector: ds3) {
        when (mode) {
            0.toByte() -> upstream.a(
                ValueHolder2(
                    BooleanHolder(),
                    collector,
                    predicate,
                    3
                )
            )

            1.toByte() -> {
                val exceptionTransparentCollector = TakeWhileCollector(predicate, collector)
                try {
                    upstream.a(exceptionTransparentCollector)
                } catch (e: AbortFlowException) {
                    // An abort owned by another collector belongs to an enclosing operator and is
                    // rethrown; only this collector's own abort ends collection here.
                    if (e.owner !== exceptionTransparentCollector) throw e
                    lm3.D(coroutineContext)
                }
            }

            else -> upstream.a(TakeWhileCollector(collector, predicate))
        }
    }
}
