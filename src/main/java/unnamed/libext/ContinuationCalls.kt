/**
 * kotlinx.coroutines suspend members called the way compiled code calls them: with the caller's
 * continuation as the last argument, returning COROUTINE_SUSPENDED or the result. Each runs the
 * real suspend member with that continuation as its completion. In a package of its own, so that
 * only files importing these names see them.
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
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    (suspend { this.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** FlowCollector.emit(value). */
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    (suspend { this.emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Deferred.await(). */
fun <T> Deferred<T>.await(continuation: Continuation<*>): Any? =
    (suspend { this.await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** Job.join(). */
fun Job.join(continuation: Continuation<*>): Any? =
    (suspend { this.join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
