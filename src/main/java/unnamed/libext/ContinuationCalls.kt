/**
 * kotlinx.coroutines suspend members called the way compiled code calls them: with the caller's
 * continuation as the last argument, returning COROUTINE_SUSPENDED or the result. Each runs the
 * real suspend member with that continuation as its completion. The receivers are star-projected,
 * as the decompiled callers hold them untyped. In a package of its own, so that only files
 * importing these names see them.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed.libext

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect(collector). */
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    return (suspend { flow.collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** FlowCollector.emit(value). */
fun FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? {
    val collector = this as FlowCollector<Any?>
    return (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Deferred.await(). */
fun Deferred<*>.await(continuation: Continuation<*>): Any? {
    val deferred = this
    return (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Job.join(). */
fun Job.join(continuation: Continuation<*>): Any? {
    val job = this
    return (suspend { job.join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
