/*
 * Runs one of nine coroutine bodies as a resumable state machine that is chosen by variant.
 * createRaw builds a fresh instance that carries the captured values, and invoke starts that
 * instance by calling resumeRaw with the unit value. Later resumptions come back through
 * invokeSuspend into resumeRaw. In each body, label records the suspension point reached, so a
 * resume skips the work already done, and first keeps a value that must outlive a suspension.
 * Whenever a suspending call returns COROUTINE_SUSPENDED, that marker goes straight back to the
 * caller. An unexpected label raises an illegal-state error.
 */
package unnamed

import android.view.View
import org.landevia.app.tigerduck.fdroid.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import unnamed.libext.emit
import unnamed.libext.await
import unnamed.libext.join
import kotlinx.coroutines.Job as JobHandle
import unnamed.libext.AnyContinuation as CoroutineContinuation
import unnamed.CoroutineMarker as CoroutineMarkers
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.WhenHelpers as WhenErrors
import unnamed.libext.CoroutineContextSteps as JobChecks

/**
 * Several suspend lambda bodies merged into one class; [variant] selects the body that runs.
 */
class CoroutineBlock : SuspendLambdaBase, TwoArgFunction {
    /**
     * Starts at 0 before the first run and is set to the number of the next suspension point
     * before each suspending call, so a resume re-enters at the right step.
     */
    @JvmField var label = 0;
    /**
     * Variants 0 to 7 each pick their own branch, and any other value runs the composition-context
     * body; createRaw builds that last case with variant 8.
     */
    @JvmField val variant: Int;
    /**
     * Mutable because bodies 0 and 7 clear it once its value is consumed; for body 0 it holds the
     * action across a receive, and for body 7 it holds the item passed to createRaw.
     */
    @JvmField var first: Any? = null;
    @JvmField val second: Any?;

    /**
     * Used by bodies that capture two values; the 2 passed to the superclass is the lambda's
     * arity, matching the two arguments of invoke.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by bodies 0 and 7, which capture one value; first stays null until the body or
     * createRaw fills it.
     */
    constructor(second: Any?, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant;
        this.second = second;
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    /**
     * Gives each invocation its own copy with label 0, so separate runs do not share progress.
     * Only variant 7 keeps the value argument, storing it in first. A captured value of the wrong
     * type fails here with a ClassCastException.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val variant = this.variant;
        val second = this.second;
        return when (variant) {
            0 -> CoroutineBlock(second as ChannelDrainTask, completion, 0);
            1 -> CoroutineBlock(first as InteractionEvents, second as CollectTarget, completion, 1);
            2 -> CoroutineBlock(first as CoroutineJob, second as LoadCalendarAction, completion, 2);
            3 -> CoroutineBlock(first as MessageEntry?, second as AccessibilityHelper?, completion, 3);
            4 -> CoroutineBlock(first as AnimationOwner, second as MotionSpec, completion, 4);
            5 -> CoroutineBlock(first as JobHandle, second as AwaitableEntry, completion, 5);
            6 -> CoroutineBlock(first as SetProducer, second as NoArgAction, completion, 6);
            7 -> {
                val block = CoroutineBlock(second as ValueCollector, completion, 7);
                block.first = value;
                block
            }
            else -> CoroutineBlock(first as CompositionHost, second as View, completion, 8);
        };
    }

    /**
     * The scope argument is only cast, never stored. Each branch builds a fresh block and runs it
     * until its first suspension or its end, and returns either COROUTINE_SUSPENDED or the body's
     * result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant;
        val unit = UnitValue.instance;
        return when (variant) {
            0 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            1 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            2 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            3 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            4 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            5 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            6 -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            7 -> (createRaw(scope, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
            else -> (createRaw(scope as ScopeHandle?, completion as CoroutineContinuation?) as CoroutineBlock).resumeRaw(unit);
        };
    }

    /**
     * A successful Result passes its value through unchanged, while a failure is wrapped by
     * ResultUtils.failure, so each body's throwOnFailure can rethrow the exception at the point of
     * resumption.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Every resume re-enters at the top. The branch then uses label to skip finished steps and
     * checks the incoming value for a failure before going on.
     */
    fun resumeRaw(value: Any?): Any? {
        val variant = this.variant;
        val suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED;
        val second = this.second;
        val unit: Any? = UnitValue.instance;
        return when (variant) {
            0 -> {
                // Receives items from the channel and hands each to the action while the counter stays positive.
                val task = second as ChannelDrainTask;
                val label = this.label;
                // Label 1 means the block was resumed with a received item, and label 2 means the
                // action has just finished with the previous item.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        ResultChecks.throwOnFailure(value);
                    } else {
                        // The action was saved in first before receive suspended. It is read back
                        // and cleared, and the resumed value is the received item, which is handed
                        // to the action.
                        val action: TwoArgFunction = first as SuspendAction;
                        ResultChecks.throwOnFailure(value);
                        first = null;
                        this.label = 2;
                        if (action.invoke(value, this) === suspended) {
                            return suspended;
                        }
                    }
                    // Each handled item uses up one unit of the shared counter. For example, a
                    // counter of 3 lets exactly three items through before the drain returns unit.
                    if (((task.counterHolder as CounterHolder).counter as AtomicInteger).decrementAndGet() == 0) {
                        return unit;
                    }
                } else {
                    ResultChecks.throwOnFailure(value);
                    // The loop only stops when a decrement lands exactly on zero, so starting with
                    // a counter at zero or below is rejected.
                    if (((task.counterHolder as CounterHolder).counter as AtomicInteger).get() <= 0) {
                        ErrorHelper.illegalState("Check failed.");
                        return null;
                    }
                }
                do {
                    // Throws a cancellation exception if the task's scope is no longer active; the
                    // check runs before every receive.
                    JobChecks.ensureActive((task.scope as ScopeHandle).coroutineContext());
                    val action: TwoArgFunction = task.action as SuspendAction;
                    val channel = task.channel as ReceivingChannel;
                    // Parks the action so that it is still available when receive resumes this
                    // block with an item under label 1.
                    first = action;
                    this.label = 1;
                    val received = channel.receive(this);
                    if (received === suspended) {
                        return suspended;
                    }
                    first = null;
                    this.label = 2;
                    if (action.invoke(received, this) === suspended) {
                        return suspended;
                    }
                } while (((task.counterHolder as CounterHolder).counter as AtomicInteger).decrementAndGet() != 0);
                unit
            }
            1 -> {
                var result: Any? = suspended;
                val label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(value);
                        result = unit;
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ResultChecks.throwOnFailure(value);
                    // The target is wrapped in a CollectorAdapter and the interactions are
                    // collected into it; once the block resumes under label 1, collection has
                    // ended.
                    val interactions = (first as InteractionEvents).interactions;
                    val collector = CollectorAdapter(second as CollectTarget, 4);
                    this.label = 1;
                    SharedEventStream.collect(interactions, collector, this);
                }
                result
            }
            2 -> {
                val owner = first as CoroutineJob;
                // isLoading is set to true before the mutate scope starts and back to false only
                // when it returns; a failure rethrown by throwOnFailure skips the reset.
                val isLoading = owner.isLoading;
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(value);
                } else {
                    ResultChecks.throwOnFailure(value);
                    isLoading.setValue(true);
                    val eventFlow = owner.eventFlow;
                    val scrollMotion = owner.scrollMotion;
                    val action = second as LoadCalendarAction;
                    this.label = 1;
                    // coroutineScope runs a MutateBlock with UserInput priority over the event
                    // flow, the action and the scroll motion, and it suspends until that work and
                    // its children complete.
                    if (ScopeBuilders.coroutineScope(MutateBlock(MutatePriorityLevel.UserInput, eventFlow, action, scrollMotion, null), this) === suspended) {
                        return suspended;
                    }
                }
                isLoading.setValue(false);
                unit
            }
            3 -> {
                // Waits for the message's display time, then dismisses it if nobody answered it yet.
                val entry = first as MessageEntry?;
                val label = this.label;
                if (label == 0) {
                    ResultChecks.throwOnFailure(value);
                    // A missing entry ends the body at once; a later resume can therefore only
                    // follow a delay that was scheduled for a non-null entry.
                    if (entry == null) {
                        return unit;
                    }
                    val duration = entry.message.duration;
                    val helper = second as AccessibilityHelper?;
                    // The duration's ordinal picks the base timeout: 0 gives 4000 ms, 1 gives
                    // 10000 ms, 2 gives Long.MAX_VALUE, and any other ordinal fails through
                    // noBranchMatched.
                    val ordinal = duration.ordinal;
                    // Starting at Long.MAX_VALUE means that a recommendation of Int.MAX_VALUE
                    // leaves the longest possible wait instead of a value capped to the Int range.
                    var timeout = Long.MAX_VALUE;
                    val baseTimeout: Long;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenErrors.noBranchMatched();
                                return null;
                            }
                            baseTimeout = Long.MAX_VALUE;
                        } else {
                            baseTimeout = 10000L;
                        }
                    } else {
                        baseTimeout = 4000L;
                    }
                    if (helper != null) {
                        val androidHelper = helper as AndroidAccessibilityHelper;
                        // Only a finite base fits in an Int for getRecommendedTimeoutMillis, the
                        // Android accessibility call that can lengthen timeouts to suit the user's
                        // settings. For example, a base of 4000 may come back larger and is then
                        // used as the delay.
                        if (baseTimeout < 2147483647L) {
                            // 3: content has icons and text
                            val recommendedTimeoutMillis = androidHelper.manager.getRecommendedTimeoutMillis(baseTimeout.toInt(), 3);
                            if (recommendedTimeoutMillis != Int.MAX_VALUE) {
                                timeout = recommendedTimeoutMillis.toLong();
                            }
                        } else {
                            timeout = baseTimeout;
                        }
                    } else {
                        timeout = baseTimeout;
                    }
                    this.label = 1;
                    if (Delays.delay(timeout, this) === suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(value);
                }
                // The entry is non-null here, because the null case already returned before any
                // delay was started.
                val result = entry!!.result;
                // Only a result that is still pending is completed with Dismissed, so an answer
                // that arrived during the delay is kept.
                if (result.state() is PendingState) {
                    result.resumeWith(MessageResult.Dismissed);
                }
                unit
            }
            4 -> {
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(value);
                } else {
                    ResultChecks.throwOnFailure(value);
                    // Animates the owner's value to zero with the given spec and suspends until
                    // the animation returns.
                    val animatable = (first as AnimationOwner).animatable as FloatAnimatable;
                    val target = 0.0f;
                    val spec = second as MotionSpec;
                    this.label = 1;
                    // 12: mask of the parameters left at their defaults
                    if (FloatAnimatable.animateTo(animatable, target, spec, this, 12) === suspended) {
                        return suspended;
                    }
                }
                unit
            }
            5 -> {
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(value);
                            return unit;
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(value);
                } else {
                    ResultChecks.throwOnFailure(value);
                    // The job is joined first, and then the entry is awaited. Label 1 resumes
                    // after the join and label 2 after the await, and the value from the await is
                    // discarded in favour of unit.
                    val job = first as JobHandle;
                    this.label = 1;
                    if (job.join(this) === suspended) {
                        return suspended;
                    }
                }
                val entry = second as AwaitableEntry;
                this.label = 2;
                if (entry.await(this) === suspended) {
                    return suspended;
                }
                unit
            }
            6 -> {
                // Runs the action once the set has been produced, also when producing fails.
                val action = second as NoArgAction;
                var result = value;
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    // Every way out of this body, normal or failing, runs the action once before
                    // returning or rethrowing. For example, a failure delivered on resume runs the
                    // action and then rethrows.
                    try {
                        ResultChecks.throwOnFailure(result);
                    } catch (e: Throwable) {
                        action.perform();
                        throw e;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                    try {
                        val producer = first as SetProducer;
                        this.label = 1;
                        // produce may return the set directly or suspend, in which case the set
                        // later arrives as the value passed to resumeRaw under label 1.
                        result = producer.produce(this);
                        if (result === suspended) {
                            return suspended;
                        }
                    } catch (e: Throwable) {
                        action.perform();
                        throw e;
                    }
                }
                try {
                    // The produced value is cast to a Set, and a failing cast still runs the
                    // action before the exception propagates.
                    val produced = result as Set<*>;
                } catch (e: Throwable) {
                    action.perform();
                    throw e;
                }
                action.perform();
                unit
            }
            7 -> {
                // The item is read before first is cleared, so this block no longer holds it while
                // emit suspends.
                val item = first;
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(value);
                } else {
                    ResultChecks.throwOnFailure(value);
                    val collector = second as ValueCollector;
                    first = null;
                    this.label = 1;
                    if (collector.emit(item, this) === suspended) {
                        return suspended;
                    }
                }
                unit
            }
            else -> {
                // Waits on the host's state flow, then clears the view's composition context if it still points to the host.
                val host = first as CompositionHost;
                val view = second as View;
                val label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    try {
                        ResultChecks.throwOnFailure(value);
                    } catch (e: Throwable) {
                        // The failure path does the same cleanup as the normal path before
                        // rethrowing, so the tag is dealt with whether the wait ends normally or
                        // fails.
                        if (CompositionTags.compositionContextOf(view) === host) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null);
                        }
                        throw e;
                    }
                } else {
                    ResultChecks.throwOnFailure(value);
                    try {
                        this.label = 1;
                        // Suspends until the host's state flow emits a value that
                        // PredicateBlock(2, null, 1) accepts; the matching value itself is not
                        // used.
                        val found = FlowOps.first(host.stateFlow, PredicateBlock(2, null, 1), this);
                        // Any result other than the suspension marker counts as completion, so
                        // only a real suspension returns early.
                        if ((if (found !== suspended) unit else found) === suspended) {
                            return suspended;
                        }
                    } catch (e: Throwable) {
                        if (CompositionTags.compositionContextOf(view) === host) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null);
                        }
                        throw e;
                    }
                }
                // The tag is cleared only while it still refers to this host, so a composition
                // context set by another host in the meantime is kept.
                if (CompositionTags.compositionContextOf(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null);
                }
                unit
            }
        };
    }
}
