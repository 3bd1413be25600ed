/**
 * kotlinx.coroutines and lifecycle calls under the names the home view model uses: each hands on
 * to the real function (viewModelScope, launch, coroutineScope, MutableStateFlow, stateIn,
 * combine, MutableSharedFlow, asSharedFlow, Channel, tryEmit/trySend, SharingStarted.Eagerly).
 * In a package of its own, so that only files importing them see them.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed.libext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.MutableState2

/** viewModelScope. */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** CoroutineScope.launch. */
fun launchTask(
    scope: CoroutineScope,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(start = start, block = block)

/** coroutineScope. */
suspend fun <R> scoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

/** MutableStateFlow (the app's MutableState2 wraps the real one). */
fun <T> mutableState(value: T): MutableState2<T> = MutableState2(value)

/** Flow.stateIn. */
fun <T> holdState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
    flow.stateIn(scope, started, initial)

/** SharingStarted.Eagerly. */
val SharingStarted.Companion.eagerly: SharingStarted
    get() = SharingStarted.Eagerly

/** combine of two flows. */
fun <A, B, R> CombinedFlow(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(first, second, transform)

/** combine of any number of flows; the transform gets their latest values in order. */
fun <R> CombinedFlows(flows: Array<out Flow<*>>, transform: suspend (Array<Any?>) -> R): Flow<R> =
    combine(flows.map { it as Flow<Any?> }) { values -> transform(values) }

/** The minute ticks, conflated so a slow collector sees only the latest minute. */
fun <T> TickFlow(ticks: Flow<T>): Flow<T> = ticks.conflate()

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
fun <T> sharedEvents(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow): MutableSharedFlow<T> =
    MutableSharedFlow(replay, extraBufferCapacity, overflow)

/** MutableSharedFlow.asSharedFlow. */
fun <T> readOnly(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

/** MutableSharedFlow.tryEmit. */
fun <T> MutableSharedFlow<T>.offer(value: T): Boolean = tryEmit(value)

/** Channel(capacity), received from as a ReceiveChannel and offered to with [OfferChannel.offer]. */
fun <T> newChannel(capacity: Int): OfferChannel<T> = OfferChannel(Channel(capacity))

/** A real Channel: receiving hands on to it, and offer is its trySend (true when taken). */
class OfferChannel<T>(private val channel: Channel<T>) : ReceiveChannel<T> by channel {
    fun offer(value: T): Boolean = channel.trySend(value).isSuccess
}
