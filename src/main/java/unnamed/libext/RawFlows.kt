/**
 * kotlinx.coroutines flow types (and a callback) as the decompiled Kotlin names them: raw, without
 * type arguments.
 * Callers import them under the flow names (import unnamed.libext.AnyFlow as Flow); each is the
 * real type over Any?.
 */
package unnamed.libext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias AnyFlow = Flow<Any?>

typealias AnyFlowCollector = FlowCollector<Any?>

typealias AnySharedFlow = SharedFlow<Any?>

/** The app's MutableState2 (a MutableStateFlow) over Any?, for callers that name it raw. */
typealias AnyMutableState2 = unnamed.MutableState2<Any?>

/** A one-argument callback (kotlin Function1 over Any?), for callers that name it ValueCallback. */
typealias AnyCallback = Function1<Any?, Unit>

typealias AnyMutableStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** kotlin.coroutines.Continuation over Any?, for callers that name it raw (ContinuationHandle). */
typealias AnyContinuation = kotlin.coroutines.Continuation<Any?>
