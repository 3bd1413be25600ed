/*
 * Runs one of many suspend lambda bodies, picked by caseId, as a hand-written state machine.
 * invoke copies the instance through createRaw and starts the copy with Unit; later resumptions
 * come in through invokeSuspend, which passes the outcome to resumeRaw. In each body, label
 * records the resume point, and the receiver and argument fields double as slots that carry locals
 * across a suspension. Several bodies clear those slots before later suspensions. The bodies cover
 * Compose interaction and scroll handling, snapshot and channel flows, store reads and writes,
 * boot-time and view-model reminder scheduling, and a logged-in HTML fetch.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.res.Resources
import android.util.Log
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.notification.BootReceiver
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyValuePair as ValuePair
import unnamed.KeyNormalizer as RegexPattern
import unnamed.libext.collect
import unnamed.libext.KtSteps as BackgroundDispatchers
import unnamed.libext.KtSteps as ChannelOps
import unnamed.libext.KtSteps as Deferreds
import unnamed.libext.KtSteps as FrameUtils
import unnamed.libext.KtSteps as Ranges
import unnamed.libext.KtSteps as ScopeFunctions
import unnamed.libext.KtSteps as SetOperations
import unnamed.libext.KtSteps as TextOps
import unnamed.libext.KtSteps as Timeouts
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import unnamed.libext.emit
import androidx.compose.runtime.snapshotFlow

/**
 * The arity 2 passed to SuspendingLambda matches invoke(value, completion). An instance built with
 * captures acts as a template: each invoke runs a fresh copy, so separate calls do not share one
 * label.
 */
class CoroutineContinuation(
    receiver: Any?,
    argument: Any?,
    capturedValue: Any?,
    completion: Continuation<Any?>?,
    caseId: Int
) : SuspendingLambda(2, completion), BinaryFunction {

    /**
     * Resume point of the state machine. 0 means the body has not started, and any value a body
     * does not know raises the "resume before invoke" illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in both createRaw and resumeRaw. Copies keep the same id, except that an
     * unknown id becomes 29 in createRaw, which resumeRaw handles in its default branch.
     */
    @JvmField
    val caseId: Int = caseId

    /**
     * First capture, or the value passed to create for cases 2 to 5, 16, 23, 24 and 26. Several
     * bodies also overwrite it to keep a local alive across a suspension.
     */
    @JvmField
    var receiver: Any? = receiver

    /**
     * Second capture, or the create value for case 22. It is also reused as a spill slot, for
     * example for the excluded id set in cases 8 and 10.
     */
    @JvmField
    var argument: Any? = argument

    /**
     * Never reassigned after construction. Most bodies cast it to their main collaborator, such as
     * the BootReceiver in case 10 or the view model in case 15.
     */
    @JvmField
    val capturedValue: Any? = capturedValue

    /**
     * Leaves receiver null, for bodies that either ignore it or get it from the create value.
     */
    constructor(argument: Any?, capturedValue: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, argument, capturedValue, completion, caseId)

    /**
     * Leaves both receiver and argument null, for bodies that only read capturedValue on entry.
     */
    constructor(capturedValue: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, null, capturedValue, completion, caseId)

    /**
     * Body of case 22: emits the store's current value to the collector, then keeps collecting
     * later updates. State 1 resumes after the current state is read on the store scope's context.
     * State 2 resumes after the first emit. State 3 ends once the update collection finishes.
     */
    private fun resumeDataStoreCollect(result: Any?): Any? {
        val store = capturedValue as DataStoreScope
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val collector: ValueCollector
        var current: Any?
        var step = result
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                collector = argument as ValueCollector
                // Keeping the collector in argument lets states 1 and 2 recover it after the
                // context switch or the emit suspends.
                argument = collector
                label = 1
                // StoreBlock variant 2 runs in the store scope's context. Its result, the current
                // store state, arrives here as step, or as result when state 1 resumes.
                step = CoroutineBuilders.switchContext(store.scope.context(), StoreBlock(store, null, 2), this)
                if (step === suspended) {
                    return suspended
                }
                current = null
            }
            1 -> {
                collector = argument as ValueCollector
                ResultChecks.throwOnFailure(result)
                current = null
            }
            2 -> {
                // State 2 restores the emitted DataState from receiver, because it seeds the
                // StateCheckLambda in the update chain below.
                current = receiver as DataState
                collector = argument as ValueCollector
                ResultChecks.throwOnFailure(result)
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only states 0 and 1 still hold a freshly read state to classify; state 2 has already
        // emitted it.
        if (state <= 1) {
            current = step as StoreState
            // A DataState is emitted. A ReadFailedState rethrows its stored error, and a
            // FinalState ends the body with Unit. Uninitialized and stale states are reported as
            // internal illegal states.
            if (current !is DataState) {
                if (current !is UninitializedState) {
                    if (current is ReadFailedState) {
                        throw current.error
                    }
                    if (current is FinalState) {
                        return unit
                    }
                    if (current is StaleState) {
                        Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    Unreachable.noWhenBranchMatched()
                    return null
                }
                Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                return null
            }
            val data = current
            argument = collector
            // Saving the data in receiver lets state 2 reuse it as the reference state for the
            // update chain after emit suspends.
            receiver = data
            label = 2
            if (collector.emit(data.value, this) === suspended) {
                return suspended
            }
        }
        // Keep following the store's state updates after the first value was emitted
        val stateFlow = store.stateHolder.flow
        // The update flow is layered in this order: the state holder's flow, a FlowTransform with
        // StoreBlock variant 0, a StoreLambda transform, a combination with StateCheckLambda
        // seeded with the emitted state, a mapping step, and finally a StoreCompletion transform
        // bound to the store.
        val loader = StoreBlock(store, null, 0)
        val started = FlowTransform(loader, stateFlow)
        val lambda = StoreLambda(2, null, 0)
        val transformed = FlowTransform(3, started, lambda)
        val check = StateCheckLambda(current, null, 5)
        val combined = CombinedFlow(transformed, check, 0)
        val mapped = MappedFlow(1, combined)
        val completion = StoreCompletion(store, null)
        val updates = FlowTransform(0, mapped, completion)
        // Both slots are cleared before the long collection, so this continuation does not keep
        // the collector or the first value reachable through them.
        argument = null
        receiver = null
        label = 3
        // An AbortingCollector makes this body throw its stored cause instead of collecting.
        if (collector is AbortingCollector) {
            throw collector.cause
        }
        val collected = updates.collect(collector, this)
        return if (collected === suspended) suspended else unit
    }

    /**
     * Body of case 23: queues an update message on the store's write actor and suspends until the
     * message's completion is done. State 1 returns that awaited value as the body's result.
     */
    private fun resumeChannelSend(result: Any?): Any? {
        val store = argument as DataStoreScope
        when (label) {
            0 -> {}
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ResultChecks.throwOnFailure(result)
        // receiver is the create value, used as the caller's scope so that the message carries the
        // caller's coroutine context.
        val scope = receiver as CoroutineScope
        val completion = Deferreds.completable()
        val state = store.stateHolder.current()
        // A current DataState is passed on as a StaleState with the same version; any other state
        // goes into the message unchanged.
        val snapshot = if (state is DataState) StaleState(state.version) else state
        val message = UpdateMessage(capturedValue as BinaryFunction, completion, snapshot, scope.context())
        val actor = store.writeActor
        // trySend does not suspend; the outcome is classified right away as closed, failed or
        // sent.
        val sendResult = (actor.channel as kotlinx.coroutines.channels.Channel<Any?>).trySend(message)
        // A closed channel rethrows its close cause. If there is none, a ChannelClosedException is
        // thrown instead.
        if (sendResult is ClosedResult) {
            val cause = sendResult.cause
            throw cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (sendResult !is FailedResult) {
            // Start the consumer when this is the first pending message
            if (((actor.pending as CounterHolder).count as AtomicInteger).getAndIncrement() == 0) {
                // The pending counter is incremented for each sent message, so only the send that
                // moves it from 0 to 1 launches ActorConsumer. For example, a second message sent
                // while one is still pending reads 1 and launches nothing.
                CoroutineBuilders.launchJob(actor.scope as CoroutineScope, null, null, ActorConsumer(actor, null, 0), 3)
            }
            label = 1
            // If await completes without suspending, its value is returned directly. Otherwise the
            // value comes back as result in state 1 and is returned there.
            return completion.await(this)
        }
        // Reached when sendResult is a FailedResult that was not handled above as a ClosedResult.
        Failures.illegalState("Check failed.")
        return null
    }

    /**
     * Body of case 25: wraps the user block in a case 24 continuation and runs it inside
     * coroutineScope. The SuspendBlock used there also gets the priority, the gate's mutex and the
     * gate's target.
     */
    private fun resumeDispatchEvents(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val gate = receiver as MutationGate
                val lock = gate.mutex
                val target = gate.target
                val priority = argument as InputPriority
                // The inner continuation gets its MutationScope later through create, since case
                // 24 takes the create value as its receiver.
                val inner = CoroutineContinuation(gate, capturedValue as BinaryFunction, null, 24)
                label = 1
                val scoped = ScopeFunctions.coroutineScope(SuspendBlock(priority, lock, inner, target, null), this)
                if (scoped === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 26: collects the FlowSource's flow with ForwardingCollector variant 3. That
     * collector gets a fresh list, the scope from create and the captured ItemSink.
     */
    private fun resumeFetchAll(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = receiver as CoroutineScope
                val items = ArrayList<Any?>()
                val flow = (argument as FlowSource).flow()
                val collector = ForwardingCollector(items, scope, capturedValue as ItemSink, 3)
                label = 1
                if (flow.collect(collector, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 27: forwards each value of a cold flow into the captured producer, either in
     * place or inside the requested context.
     */
    private fun resumeCollectWhenAvailable(result: Any?): Any? {
        val producer = capturedValue as ProducerScopeHandle
        val flow = argument as ColdFlow
        val context = receiver as ContextRef
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Collect in place when no other context is requested
                if (context == EmptyCoroutineContext) {
                    val collector = SendCollector(producer, 0)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    // For any other context, the forwarding runs through switchContext so that the
                    // flow is collected there. Label 2 marks this path, although both paths resume
                    // the same way.
                    val block = ForwardBlock(flow, producer, null, 0)
                    label = 2
                    if (CoroutineBuilders.switchContext(context, block, this) === suspended) {
                        return suspended
                    }
                }
            }
            1, 2 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Bridges the typed create of the lambda base to createRaw. The casts assume that completion
     * accepts Any?.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    /**
     * Copies the captured fields into a fresh instance with the new completion and label 0. For
     * cases 2 to 5, 16, 23, 24 and 26 the create value becomes receiver; for case 22 it becomes
     * argument; other cases ignore it. For example, case 22 created with a ValueCollector yields a
     * copy whose argument is that collector, which resumeDataStoreCollect reads in state 0.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (caseId) {
            0 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 0)
            1 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 1)
            2 -> CoroutineContinuation(argument, capturedValue, completion, 2).also { it.receiver = value }
            3 -> CoroutineContinuation(argument, capturedValue, completion, 3).also { it.receiver = value }
            4 -> CoroutineContinuation(argument, capturedValue, completion, 4).also { it.receiver = value }
            5 -> CoroutineContinuation(argument, capturedValue, completion, 5).also { it.receiver = value }
            6 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 6)
            7 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 7)
            8 -> CoroutineContinuation(capturedValue, completion, 8)
            9 -> CoroutineContinuation(argument, capturedValue, completion, 9)
            10 -> CoroutineContinuation(capturedValue, completion, 10)
            11 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 11)
            12 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 12)
            13 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 13)
            14 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 14)
            15 -> CoroutineContinuation(capturedValue, completion, 15)
            16 -> CoroutineContinuation(argument, capturedValue, completion, 16).also { it.receiver = value }
            17 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 17)
            18 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 18)
            19 -> CoroutineContinuation(argument, capturedValue, completion, 19)
            20 -> CoroutineContinuation(argument, capturedValue, completion, 20)
            21 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 21)
            22 -> CoroutineContinuation(capturedValue, completion, 22).also { it.argument = value }
            23 -> CoroutineContinuation(argument, capturedValue, completion, 23).also { it.receiver = value }
            24 -> CoroutineContinuation(argument, capturedValue, completion, 24).also { it.receiver = value }
            25 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 25)
            26 -> CoroutineContinuation(argument, capturedValue, completion, 26).also { it.receiver = value }
            27 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 27)
            28 -> CoroutineContinuation(receiver, argument, capturedValue, completion, 28)
            else -> CoroutineContinuation(capturedValue, completion, 29)
        }
    }

    /**
     * Each call starts a new copy with Unit as its first result, so the template's own label stays
     * 0 and repeated invocations do not interfere.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseId) {
            13, 17 -> {
                (createRaw(value, completion as Continuation<Any?>) as CoroutineContinuation).resumeRaw(unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> (createRaw(value, completion as Continuation<Any?>) as CoroutineContinuation).resumeRaw(unit)
        }
    }

    /**
     * Converts the Result into the raw form resumeRaw expects. Success values pass through as they
     * are; failures are wrapped so that the throwOnFailure call at the resume point raises them.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Dispatches on caseId to one body. A body returns COROUTINE_SUSPENDED when a call it made
     * suspended, and this instance is later resumed with that call's outcome and the saved label.
     */
    fun resumeRaw(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        return when (caseId) {
            // Case 0 emits a start interaction. When a CompletionHandle was captured, it is
            // signalled only after the emit has finished, whether the emit returned at once or
            // resumed later.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val emitter = receiver as InteractionEmitter
                        val interaction = argument as StartInteraction
                        label = 1
                        if (emitter.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (capturedValue as CompletionHandle?)?.onComplete()
                UnitValue.INSTANCE
            }
            // Case 1 runs the block with the captured argument and then cancels the captured scope
            // with ScopeCancelledException. A failure from the block is thrown first, by the call
            // or by throwOnFailure, so the scope is cancelled only after a normal finish.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = receiver as BinaryFunction
                        label = 1
                        if (block.invoke(argument, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ScopeFunctions.cancel(capturedValue as CoroutineScope, ScopeCancelledException())
                UnitValue.INSTANCE
            }
            // Case 2 turns the argument function into a snapshot flow. Each value is forwarded
            // through ForwardingCollector variant 0, which gets a fresh ValueHolder, the scope
            // from create and the captured callback.
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        val holder = ValueHolder()
                        val flow = snapshotFlow(argument as Function0<Any?>)
                        val collector = ForwardingCollector(holder, scope, capturedValue as BinaryFunction, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 3 calls the block with the captured drag node's drag scope and the position
            // received through create.
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val position = receiver as PositionValue
                        val block = argument as TernaryFunction
                        val dragScope = (capturedValue as DragNode).dragScope
                        label = 1
                        if (block.invoke(dragScope, position, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 4 works like case 3, but the create value is a pair. Its first element is the
            // position, and its second is passed to the block as an extra argument.
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val pair = receiver as ValuePair
                        val position = pair.first as PositionValue
                        val payload = pair.second
                        val block = argument as QuaternaryFunction
                        val dragScope = (capturedValue as DragNode).dragScope
                        label = 1
                        if (block.invoke(dragScope, position, payload, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 5 observes the argument through a snapshot flow of ValueReader variant 1. Each
            // value is forwarded into the producer from create and the captured cell.
            5 -> {
                val observed = argument as ObservedValue
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = receiver as ProducerScopeHandle
                        val flow = snapshotFlow(ValueReader(1, observed))
                        val collector = ForwardingCollector(producer, observed, capturedValue as MutableCell, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 6 reads the source state as a snapshot flow and maps it with MappedFlow variant
            // 2. Repeated values are dropped before PairCollector variant 0 writes into the two
            // captured cells.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = receiver as SourceState
                        val flow = snapshotFlow(SourceReader(source, 0))
                        val distinct = FlowOperators.distinctValues(MappedFlow(2, flow))
                        val collector = PairCollector(0, argument as MutableCell, capturedValue as MutableCell)
                        label = 1
                        if (distinct.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 7 hands the context and the config to the worker, passing this continuation.
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val worker = receiver as ContextWorker
                        val context = argument as Context
                        val config = capturedValue as WorkerConfig
                        label = 1
                        worker.run(context, config, this)
                        suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        UnitValue.INSTANCE
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Case 8 schedules reminders for open assignments. State 1 resumes after the
            // assignments load, state 2 after the excluded ids load, and state 3 after the hidden
            // ids load. The loaded values are parked in receiver and argument so that later states
            // can rebuild them.
            8 -> {
                val sync = capturedValue as ReminderSync
                val cache = sync.dataCache
                val state = label
                if (state < 0 || state > 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A single throwOnFailure covers all four states, since each one is entered with
                // either Unit or a load result.
                ResultChecks.throwOnFailure(result)
                var step = result
                val pending: List<Any?>
                val excluded: Set<Any?>
                if (state == 0) {
                    label = 1
                    step = cache.loadAssignments(this)
                    if (step === suspended) {
                        return suspended
                    }
                }
                // State 0 falls through with the freshly loaded list, while state 1 gets it as
                // result. Completed assignments are dropped: three assignments with one completed
                // leave two.
                if (state <= 1) {
                    val open = ArrayList<Any?>()
                    for (item in step as Iterable<*>) {
                        if (!(item as Assignment).isCompleted) {
                            open.add(item)
                        }
                    }
                    pending = open
                    receiver = pending
                    label = 2
                    step = cache.loadExcludedIds(this)
                    if (step === suspended) {
                        return suspended
                    }
                } else {
                    // States 2 and 3 recover the open list that was saved before the excluded-id
                    // load.
                    @Suppress("UNCHECKED_CAST")
                    pending = receiver as List<Any?>
                }
                if (state <= 2) {
                    @Suppress("UNCHECKED_CAST")
                    excluded = step as Set<Any?>
                    receiver = pending
                    argument = excluded
                    label = 3
                    step = cache.loadHiddenIds(this)
                    if (step === suspended) {
                        return suspended
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    excluded = argument as Set<Any?>
                }
                // The ids to skip are the union of the excluded and hidden ids, so {a, b} and {b,
                // c} give {a, b, c}. They go to the scheduler together with the current lead-time
                // set.
                val ids = SetOperations.union(excluded, step as Iterable<*>)
                sync.scheduler.schedule(pending, ids, sync.preferences.reminderLeadTimes.value as Set<*>)
                UnitValue.INSTANCE
            }
            // Case 9 clears the state value and acquires the input lock with PreventUserInput,
            // then releases the lock through ContextRunner if it is still held. A failure in
            // either step is kept, the lock is released, and the failure is rethrown afterward.
            9 -> {
                val stateValue = argument as MutableStateValue
                val lock = capturedValue as InputLock
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            stateValue.setState(null, true)
                            label = 1
                            if (lock.acquire(InputPriority.PreventUserInput, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // State 1 resumes after the acquire. A failed acquire is caught here, so the
                    // release path below still runs.
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    3 -> {
                        // State 3 resumes after the release on the failure path and rethrows the
                        // failure parked in receiver.
                        val pendingFailure = receiver as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw pendingFailure
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    // Release the lock before rethrowing the failure
                    if (lock.isHeld()) {
                        val release = ReleaseLockBlock(lock, null, 0)
                        // Parking the failure in receiver lets state 3 rethrow it once the
                        // suspended release resumes.
                        receiver = failure
                        label = 3
                        if (ContextRunner.runIn(stateValue, release, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On success the lock is released if still held, and state 2 then ends the body.
                if (lock.isHeld()) {
                    val release = ReleaseLockBlock(lock, null, 0)
                    label = 2
                    if (ContextRunner.runIn(stateValue, release, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 10 reschedules after boot. States 0 to 3 load the assignments and the two id
            // sets and schedule reminders. State 4 resumes after the courses load, and state 5
            // after the live activity refresh.
            10 -> {
                val bootReceiver = capturedValue as BootReceiver
                val state = label
                if (state < 0 || state > 5) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                // State 5 is the last step, so resuming there just finishes.
                if (state == 5) {
                    return UnitValue.INSTANCE
                }
                var step = result
                if (state <= 3) {
                    // The labelled run lets a disabled reminder preference or an empty assignment
                    // list skip reminder scheduling while still going on to load courses.
                    run reminders@{
                        val assignments: List<Any?>
                        val excluded: Set<Any?>
                        if (state == 0) {
                            if (!bootReceiver.appPreferences.assignmentRemindersEnabled()) {
                                return@reminders
                            }
                            label = 1
                            step = bootReceiver.dataCache.loadAssignments(this)
                            if (step === suspended) {
                                return suspended
                            }
                        }
                        if (state <= 1) {
                            @Suppress("UNCHECKED_CAST")
                            assignments = step as List<Any?>
                            if (assignments.isEmpty()) {
                                return@reminders
                            }
                            receiver = assignments
                            label = 2
                            step = bootReceiver.dataCache.loadExcludedIds(this)
                            if (step === suspended) {
                                return suspended
                            }
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            assignments = receiver as List<Any?>
                        }
                        if (state <= 2) {
                            @Suppress("UNCHECKED_CAST")
                            excluded = step as Set<Any?>
                            receiver = assignments
                            argument = excluded
                            label = 3
                            step = bootReceiver.dataCache.loadHiddenIds(this)
                            if (step === suspended) {
                                return suspended
                            }
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            excluded = argument as Set<Any?>
                        }
                        val hidden = step as Set<*>
                        val scheduler = bootReceiver.scheduler
                        val ids = SetOperations.union(excluded, hidden)
                        // Unlike case 8, this schedules every loaded assignment without filtering
                        // out completed ones, and takes its lead times from appPreferences.
                        scheduler.schedule(assignments, ids, bootReceiver.appPreferences.reminderLeadTimes())
                    }
                    // The slots are cleared before the course load, so no assignment data stays
                    // reachable through them in states 4 and 5.
                    receiver = null
                    argument = null
                    label = 4
                    step = bootReceiver.dataCache.loadCourses(this)
                    if (step === suspended) {
                        return suspended
                    }
                }
                val courses = step as List<*>
                // Class-preparing scheduling needs both preferences, each true when unset, and a
                // non-empty course list. The lead time defaults to 900 seconds.
                if (bootReceiver.liveActivityPreferences.prefs.getBoolean("enabled", true)) {
                    if (bootReceiver.liveActivityPreferences.prefs.getBoolean("show_class_preparing", true) && !courses.isEmpty()) {
                        val title = PreparingTitleLambda.INSTANCE
                        val preparingScheduler = bootReceiver.classPreparingScheduler
                        val leadSeconds = bootReceiver.liveActivityPreferences.prefs.getLong("class_lead_sec", 900L)
                        preparingScheduler.schedule(courses, title, leadSeconds, PreparingStartLambda.INSTANCE, PreparingEndLambda.INSTANCE)
                    }
                }
                // Widget boundaries are scheduled for the loaded course list whatever the live
                // activity settings are, even when the list is empty.
                bootReceiver.widgetBoundaryScheduler.schedule(courses)
                // The enabled preference is read again here, and the refresh runs only when it is
                // true.
                if (bootReceiver.liveActivityPreferences.prefs.getBoolean("enabled", true)) {
                    val manager = bootReceiver.liveActivityManager
                    receiver = null
                    label = 5
                    if (manager.refresh(this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 11 runs the case 10 rescheduling under a 10000 ms limit. On every path that
            // reaches the end or the outer catch, it finishes the broadcast's PendingResult and
            // cancels the scope.
            11 -> {
                val scope = argument as CoroutineScope
                val pendingResult = receiver as BroadcastReceiver.PendingResult
                val state = label
                if (state != 0 && state != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // In state 1 the result check is moved into the try below, so a failed reschedule
                // is logged instead of propagated.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        if (state == 0) {
                            // The case 10 continuation is built with a null completion and handed
                            // to runWithTimeout as the block.
                            val reschedule = CoroutineContinuation(capturedValue as BootReceiver, null, 10)
                            label = 1
                            if (Timeouts.runWithTimeout(10000L, reschedule, this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                    } catch (e: Exception) {
                        Log.w("BootReceiver", "Boot rescheduling failed", e)
                    }
                } catch (e: Throwable) {
                    pendingResult.finish()
                    ScopeFunctions.cancel(scope, null)
                    throw e
                }
                pendingResult.finish()
                ScopeFunctions.cancel(scope, null)
                UnitValue.INSTANCE
            }
            // Case 12 brings a rectangle into view. If the computed bounds exist and are not
            // already visible, it queues a ScrollRequest and suspends on a cancellable frame until
            // that frame is resumed.
            12 -> {
                val unit = UnitValue.INSTANCE
                val node = receiver as ScrollIntoViewNode
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scroller = node.scroller
                        val boundsLambda = BoundsLambda(node, argument as LayoutHandle, capturedValue as RectSource)
                        label = 1
                        val bounds = boundsLambda.invoke() as Bounds?
                        val outcome: Any?
                        if (bounds != null && !ContentScroller.isVisible(scroller, bounds, 0L, 0L, 3)) {
                            val frame = CancellableFrame(1, FrameUtils.intercepted(this))
                            frame.initCancellability()
                            val request = ScrollRequest(boundsLambda, frame)
                            val queue = scroller.requestQueue
                            val requests = queue.requests
                            val current = boundsLambda.invoke() as Bounds?
                            if (current == null) {
                                frame.resumeWith(unit)
                            } else {
                                // On cancellation of the frame, CancelHandlerLambda variant 14
                                // runs with the queue and this request.
                                frame.invokeOnCancellation(CancelHandlerLambda(14, queue, request))
                                // The scan walks the queue from the last request down to index 0.
                                val range = Ranges.until(0, requests.size)
                                val first = range.first
                                var index = range.last
                                // Insert the request after the last one whose bounds contain it
                                run insert@{
                                    if (first <= index) {
                                        while (true) {
                                            val existing = (requests.content[index] as ScrollRequest).bounds.invoke() as Bounds?
                                            if (existing != null) {
                                                // If the new bounds lie inside an existing request's
                                                // bounds, the intersection equals the new bounds and
                                                // the request is inserted right after that one. For
                                                // example, new (10,10,20,20) inside existing
                                                // (0,0,100,100) is inserted after it.
                                                val overlap = current.intersect(existing)
                                                if (overlap == current) {
                                                    requests.add(index + 1, request)
                                                    return@insert
                                                }
                                                // When neither bounds contains the other, every
                                                // request from this index to the end is cancelled
                                                // with the interruption. If the existing bounds lie
                                                // inside the new ones, they are kept and the scan
                                                // continues.
                                                if (overlap != existing) {
                                                    val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var last = requests.size - 1
                                                    if (index <= last) {
                                                        while (true) {
                                                            (requests.content[last] as ScrollRequest).continuation.cancel(interruption)
                                                            if (last == index) {
                                                                break
                                                            }
                                                            last--
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // If no containing request is found, the new request becomes
                                    // the first in the queue.
                                    requests.add(0, request)
                                }
                                // The animation is launched only when the scroller is not already
                                // animating.
                                if (!scroller.isAnimating) {
                                    scroller.launchAnimation(0L)
                                }
                            }
                            // getResult yields the suspended marker while the frame waits to be
                            // resumed; otherwise the body continues with Unit.
                            outcome = if (frame.getResult() !== suspended) unit else suspended
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Case 13 collects the course list view model's event flow with MessageCollector
            // variant 0, built from the host and the captured resources.
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = (receiver as CourseListViewModel).events
                        val collector = MessageCollector(argument as MessageHost, capturedValue as Resources, 0)
                        label = 1
                        if (events.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.nothingReturned()
                null
            }
            // Case 14 moves the month pager to the page for the month distance between the start
            // and end dates received through create.
            14 -> {
                val pager = capturedValue as MonthPagerState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val start = receiver as Date
                        val end = argument as Date
                        val zone = TimeZones.DEFAULT
                        val startCalendar = Calendar.getInstance(zone)
                        startCalendar.time = start
                        val endCalendar = Calendar.getInstance(zone)
                        endCalendar.time = end
                        // Pages are counted in months from an offset of 1000
                        val page = (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12 +
                            (endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)) + 1000
                        // With the end one year and two months after the start, the page is 12 + 2
                        // + 1000 = 1014, and an end three months before the start gives 997. The
                        // pager scrolls only when its current page differs.
                        if (pager.currentPage() != page) {
                            label = 1
                            if (MonthPagerState.scrollTo(pager, page, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 15 loads the course table, writes the mapped courses into the view model's
            // state, and refreshes when autoRefresh is on. The state cell and the view model are
            // parked in receiver and argument across the load.
            15 -> {
                val viewModel = capturedValue as CourseListViewModel
                var step = result
                val courses: MutableStateValue
                val target: CourseListViewModel
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        courses = viewModel.courses
                        val cache = viewModel.dataCache
                        receiver = courses
                        argument = viewModel
                        label = 1
                        step = cache.loadCourseTable(this)
                        if (step === suspended) {
                            return suspended
                        }
                        target = viewModel
                    }
                    1 -> {
                        target = argument as CourseListViewModel
                        courses = receiver as MutableStateValue
                        ResultChecks.throwOnFailure(result)
                    }
                    // State 2 resumes after the refresh and only checks its outcome.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val mapped = target.mapCourses(step as List<*>)
                courses.setState(null, mapped)
                // autoRefresh is read only after the loaded table has been written to state, so
                // the refresh always follows that write.
                if (viewModel.settings.autoRefresh.value as Boolean) {
                    receiver = null
                    argument = null
                    label = 2
                    if (viewModel.refresh(this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Case 16 opens a channel from the captured source in the scope received through
            // create and emits all of its values to the collector. receiver is cleared before
            // emitAll can suspend.
            16 -> {
                val unit = UnitValue.INSTANCE
                val scope = receiver as CoroutineScope?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = argument as ValueCollector
                        val channel = (capturedValue as ChannelFlowSource).openChannel(scope)
                        receiver = null
                        label = 1
                        if (ScopeFunctions.emitAll(collector, channel, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            // Case 17 collects the class table's messages with PairCollector variant 1, built from
            // the host and the captured string.
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val messages = (receiver as ClassTableViewModel).messages
                        val collector = PairCollector(1, argument as MessageHost, capturedValue as String)
                        label = 1
                        if (messages.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unreachable.nothingReturned()
                null
            }
            // Case 18 fetches assignments on the IO dispatcher, keeps local completion marks,
            // publishes the merged list and saves it. State 1 resumes after the fetch, and state 2
            // after the save.
            18 -> {
                val viewModel = receiver as ClassTableViewModel
                val state = label
                if (state < 0 || state > 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only state 0 checks the result outside the try. In states 1 and 2 the check sits
                // inside it, so a failed fetch or save is logged.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        var fetched = result
                        if (state == 0) {
                            val repository = viewModel.assignmentRepository
                            val courses = argument as List<*>
                            // The course ids are turned into a set before the fetch, so a
                            // duplicate id is passed only once.
                            val ids = (capturedValue as List<*>).toSet()
                            label = 1
                            fetched = CoroutineBuilders.switchContext(BackgroundDispatchers.IO, SuspendBlock(repository, ids, courses, null), this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        val assignments = fetched as List<*>
                        // Keep assignments that were marked completed locally
                        val completedIds = AssignmentIds.completedIds(viewModel.assignments.value as List<*>)
                        val merged = ArrayList<Any?>(CollectionSizes.sizeOrDefault(assignments, 10))
                        for (item in assignments) {
                            var assignment = item as Assignment
                            // An open fetched assignment is marked completed when its id is
                            // completed in the current state. For example, current completed ids
                            // {7} and a fetched id 7 that is open yield id 7 completed; fetched
                            // assignments that are already completed stay completed.
                            if (!assignment.isCompleted && completedIds.contains(assignment.assignmentId)) {
                                assignment = assignment.copy(isCompleted = true)
                            }
                            merged.add(assignment)
                        }
                        // An empty fetch leaves the current list and the saved file untouched.
                        if (!merged.isEmpty()) {
                            viewModel.assignments.setState(null, merged)
                            label = 2
                            if (viewModel.dataCache.saveJson(merged, "assignments.json", this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Only Exceptions are caught here. After logging, the body still returns Unit.
                    Log.e("ClassTableVM", "Failed to fetch assignments", e)
                }
                UnitValue.INSTANCE
            }
            // Case 19 reloads one semester. State 1 resumes after the semester's courses load,
            // state 2 after refreshDerivedState, and state 3 after refreshNotifications.
            19 -> {
                val viewModel = argument as ClassTableViewModel
                val state = label
                if (state < 0 || state > 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                if (state == 3) {
                    return UnitValue.INSTANCE
                }
                if (state <= 1) {
                    var step = result
                    val mapper: ClassTableViewModel
                    if (state == 0) {
                        val semester = capturedValue as String
                        receiver = viewModel
                        label = 1
                        step = viewModel.dataCache.loadSemesterCourses(semester, this)
                        if (step === suspended) {
                            return suspended
                        }
                        mapper = viewModel
                    } else {
                        // State 1 takes the view model kept in receiver, which is the same
                        // instance as argument.
                        mapper = receiver as ClassTableViewModel
                    }
                    val courses = mapper.buildCourses(step as List<*>)
                    viewModel.courses.setState(null, courses)
                    // The built courses go into state and into CourseSnapshot before either
                    // refresh call starts.
                    CourseSnapshot.store(courses)
                    receiver = null
                    label = 2
                    if (viewModel.refreshDerivedState(this) === suspended) {
                        return suspended
                    }
                }
                receiver = null
                label = 3
                if (viewModel.refreshNotifications(this) === suspended) {
                    return suspended
                }
                UnitValue.INSTANCE
            }
            // Case 20 stores the supplier's result into the holder, keeping the holder in receiver
            // while get suspends.
            20 -> {
                var step = result
                val holder: ValueHolder
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        holder = argument as ValueHolder
                        val supplier = capturedValue as SuspendSupplier
                        receiver = holder
                        label = 1
                        step = supplier.get(this)
                        if (step === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        holder = receiver as ValueHolder
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                holder.value = step
                UnitValue.INSTANCE
            }
            // Case 21 logs in with the captured credentials, fetches a list page, and returns the
            // course codes found in it. A false login result raises NotLoggedInException.
            21 -> {
                val client = receiver as CourseSelectionClient
                var loggedIn = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val login = client.loginService
                        val username = argument as String
                        val password = capturedValue as String
                        label = 1
                        loggedIn = login.login("https://courseselection.landevia.edu.tw/", username, password, this)
                        if (loggedIn === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!(loggedIn as Boolean)) {
                    throw NotLoggedInException()
                }
                val builder = RequestBuilder()
                builder.url("https://courseselection.landevia.edu.tw/ChooseList/D01/D01")
                builder.get()
                val request = HttpRequest(builder)
                val httpClient = client.http.client
                // The request is executed without a suspension point, so no label change guards
                // it.
                val response = HttpCall(httpClient, request).execute()
                val courseCodes: Any?
                try {
                    // A redirect to the SSO host means the session is not logged in
                    if (TextOps.contains((response.request.url as ParsedUrl).host, "ssoam2.landevia.edu.tw", false)) {
                        throw NotLoggedInException()
                    }
                    val html = response.body.text()
                    // The pattern matches table rows whose first cell holds a code of eight or
                    // nine upper-case letters and digits, optionally with a leading 3. MatchMapper
                    // variant 20 turns each match into a list element.
                    val matches = RegexPattern.findAll(RegexPattern("<tr>\\s*<td>\\s*(3?[A-Z]{2}[A-Z0-9]{6,7})\\s*</td>"), html)
                    val mapper = MatchMapper(20)
                    courseCodes = SequenceOps.toList(MappedSequence(matches, mapper, 1))
                } catch (e: Throwable) {
                    // On failure the response is closed with the error attached before rethrowing.
                    // On success it is closed after the codes have been read.
                    FrameUtils.closeFinally(response, e)
                    throw e
                }
                response.close()
                courseCodes
            }
            22 -> resumeDataStoreCollect(result)
            23 -> resumeChannelSend(result)
            // Case 24 runs the captured block with the MutationScope received through create,
            // keeping the gate's busy flag true while the block runs. Busy is reset both on a
            // normal end and on any failure.
            24 -> {
                val busy = (argument as MutationGate).busy
                val state = label
                if (state != 0 && state != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as MutationScope
                    // Busy is set before the block starts, so it is already true during any
                    // suspension of the block.
                    busy.value = true
                    try {
                        val block = capturedValue as BinaryFunction
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                } else {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                busy.value = false
                UnitValue.INSTANCE
            }
            25 -> resumeDispatchEvents(result)
            26 -> resumeFetchAll(result)
            27 -> resumeCollectWhenAvailable(result)
            // Case 28 mirrors case 0 with an end interaction. When a CompletionHandle was
            // captured, it is signalled only after the emit has finished.
            28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val emitter = receiver as InteractionEmitter
                        val interaction = argument as EndInteraction
                        label = 1
                        if (emitter.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (capturedValue as CompletionHandle?)?.onComplete()
                UnitValue.INSTANCE
            }
            else -> {
                // The default body drains a signal channel. Each received item clears
                // SnapshotFlags.pending and, when the global snapshot has modified items,
                // dispatches apply. Label 1 resumes after hasNext, with the channel and the cursor
                // kept in receiver and argument.
                val state = label
                if (state != 0 && state != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val channel: kotlinx.coroutines.channels.ReceiveChannel<*>
                var cursor: ChannelCursor? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    channel = capturedValue as kotlinx.coroutines.channels.Channel<Any?>
                } else {
                    cursor = argument as ChannelCursor
                    channel = receiver as kotlinx.coroutines.channels.ReceiveChannel<*>
                }
                try {
                    var hasNext: Any?
                    if (cursor == null) {
                        cursor = ChannelCursor(capturedValue as kotlinx.coroutines.channels.Channel<Any?>)
                        receiver = channel
                        argument = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    }
                    // Each received signal flushes pending global snapshot changes
                    while (hasNext as Boolean) {
                        cursor.next()
                        SnapshotFlags.pending.set(false)
                        // The modified check is read under the global snapshot lock, but
                        // dispatchApply is called after that lock is released.
                        val notify = synchronized(GlobalSnapshots.lock) {
                            val modified = GlobalSnapshots.current.modified
                            modified != null && modified.hasItems()
                        }
                        if (notify) {
                            GlobalSnapshots.dispatchApply()
                        }
                        receiver = channel
                        argument = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // On failure the channel is cancelled with the cause before rethrowing. When
                    // hasNext returns false, the channel is cancelled without a cause.
                    ChannelOps.cancelAfter(channel, e)
                    throw e
                }
                channel.cancel(null)
                UnitValue.INSTANCE
            }
        }
    }
}
