/*
 * One FlowCollector class serves several flow operators: emit branches on a byte tag set by the
 * constructor, and the tag decides how the three untyped fields are cast. The tags cover
 * cancel-and-restart of a job per value (0), distinct-by-key (1), tracking active hover, focus and
 * press interactions (2), drop-while (3), a counted abort (4), reading state for each value (5),
 * and emitting through another context (6 and any unassigned tag). State that must last across
 * emits lives in the Ref holders or list passed in, so each instance keeps its own and the caller
 * owns it.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several flow operators; [stateIndex] selects the behaviour and
 * what the three captured values hold.
 */
public class CoroutineStateMachine : FlowCollector<Any?> {
    @JvmField val stateIndex: Byte
    @JvmField val capture: Any?
    @JvmField val context: Any?
    @JvmField val flowCollector: Any?

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        // This constructor always uses tag 6, which emit handles in its else branch; the element
        // count of emitContext is kept in context and passed on to runUndispatched with each
        // value.
        this.stateIndex = 6
        this.capture = emitContext
        val hashCodeIfKnown = ThreadContexts.countElements(emitContext)
        this.context = hashCodeIfKnown
        this.flowCollector = EmitTask(downstream, null)
    }

    /**
     * The caller must pass values whose types match the casts emit makes for this tag; a mismatch
     * fails with ClassCastException on the first emit, not here.
     */
    constructor(capture: Any?, context: Any?, flowCollector: Any?, stateIndex: Byte) {
        this.stateIndex = stateIndex
        this.capture = capture
        this.context = context
        this.flowCollector = flowCollector
    }

    /**
     * The order differs from the parameter list: previousKey goes into capture and distinct into
     * context, which is how branch 1 casts them.
     */
    constructor(distinct: DistinctFlow, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        this.stateIndex = 1
        this.context = distinct
        this.capture = previousKey
        this.flowCollector = downstream
    }

    override suspend fun emit(value: Any?) {
        when (stateIndex.toInt()) {
            0 -> {
                // Cancels the previous job before starting a new one for the latest value.
                val previousJob = capture as Ref.ObjectRef<Any?>
                // The element is null until the first value, so the first emit launches without
                // cancelling anything.
                val job = previousJob.element as Job?
                if (job != null) {
                    job.cancel(AnchoredDragFinishedSignal())
                    // Joining waits until the cancelled job has finished, so work for the old
                    // value never overlaps work for the new one.
                    job.join()
                }

                val scope = context as CoroutineScope
                val task = SuspendTask(flowCollector as suspend (Any?) -> Any?, value, scope, null, 3.toByte())
                // UNDISPATCHED starts the task on the current thread up to its first suspension;
                // the job is stored so the next emit can cancel it.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = task as suspend CoroutineScope.() -> Unit
                )
            }

            1 -> {
                // Emits only when the key differs from the previously emitted one.
                val previousKey = capture as Ref.ObjectRef<Any?>
                val distinct = context as DistinctFlow
                val key = distinct.keySelector.invoke(value)
                val previous = previousKey.element
                // FlowMarkers.NULL means no key has been seen yet, so the first value always
                // passes. For example, keys 1, 1, 2 emit the first and third values.
                if (previous === FlowMarkers.NULL || !(distinct.areEquivalent.invoke(previous, key) as Boolean)) {
                    // The key is stored before the downstream emit, so a value re-entering during
                    // that emit is compared against it.
                    previousKey.element = key
                    val downstream = flowCollector as FlowCollector<Any?>
                    downstream.emit(value)
                }
            }

            2 -> {
                val interaction = value as Interaction
                val interactions = capture as ArrayList<Interaction>
                // End events remove their paired start interaction. Any other interaction type
                // leaves the list unchanged but still launches the handler below.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }

                // This is the most recent interaction still active, or null when none is. For
                // example, Press, then Hover Enter, then Release leaves the Enter.
                val target = interactions.lastOrNull()
                (context as CoroutineScope).launch(
                    block = LaunchTask(flowCollector as InteractionHandler, target, null, 22.toByte())
                        as suspend CoroutineScope.() -> Unit
                )
            }

            3 -> {
                // Skips values while the predicate holds, then passes everything through.
                val downstream = context as FlowCollector<Any?>
                val matched = capture as Ref.BooleanRef
                // Once the flag is set, the predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }

                // The first value the predicate rejects sets the flag and is emitted; all earlier
                // values are dropped. With x < 3 and values 1, 2, 5, 1, the output is 5, 1.
                val predicate = flowCollector as suspend (Any?) -> Any?
                if (!(predicate.invoke(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            4 -> {
                // The count is taken after the increment, so a counter starting at 0 takes the
                // abort path on the first value, and one starting at -2 lets two values through
                // first.
                val consumed = ++(capture as Ref.IntRef).element
                val downstream = context as FlowCollector<Any?>
                if (consumed >= 1) {
                    FlowAbort.emitAbort(downstream, value, flowCollector)
                } else {
                    downstream.emit(value)
                }
            }

            5 -> {
                val downstream = capture as FlowCollector<Any?>
                val source = context as StateSource
                val options = flowCollector as ReadOptions
                // The incoming value itself is ignored; each upstream emission only triggers a new
                // readState on the source with the stored options.
                val result = StateReads.readState(source, true, options)
                downstream.emit(result)
            }

            else -> {
                // Tag 6 and any unassigned tag end up here.
                ContextSwitching.runUndispatched(capture as CoroutineContext, value, context, flowCollector as EmitTask)
            }
        }
    }
}
