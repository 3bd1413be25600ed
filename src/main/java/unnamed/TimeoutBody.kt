/*
 * Runs many unrelated suspending bodies through one two-argument function object: `kind` picks the
 * body and `label` records where that body resumes after a suspension. A caller invokes the object
 * with a receiver and a continuation. `invoke` then copies the captured fields into a fresh
 * instance through `createRaw` and starts it with `resumeRaw(unit)`. Each later resumption arrives
 * through `invokeSuspend`, which re-enters `resumeRaw` with the raw result. Before returning
 * COROUTINE_SUSPENDED, a body saves any locals it will need into `scope`, `primary` and
 * `secondary`. It then reads them back in the branch for the next label.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.glance.appwidget.GlanceRemoteViewsService

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import org.json.JSONObject
import org.landevia.app.tigerduck.MainActivityHost as MainActivity
import org.landevia.app.tigerduck.network.model.MoodleAssignmentNode
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.network.model.MoodleSubmissionStatusEnvelope
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.KtChecks as Preconditions
import unnamed.libext.collect
import unnamed.libext.await
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.sync.Mutex as LockHandle
import unnamed.libext.AnyFlow as FlowSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Several coroutine bodies merged into one class; [kind] selects the body that runs,
 * [label] is its resume point and [scope], [primary], [secondary] and [extra] hold
 * the captured values and the state kept across suspensions.
 */
class TimeoutBody : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Fixed at construction. Values 0 to 28 select a named branch in `createRaw` and `resumeRaw`;
     * any other value runs the serial-worker loop in the final `else` branch, and `createRaw`
     * always rebuilds such an instance with kind 29.
     */
    val kind: Int
    /**
     * Starts at 0 for a fresh body and moves forward at each suspension point. A label a body does
     * not expect raises the "resume before invoke" error. Kind 20 is the exception: its
     * constructor stores a user id here.
     */
    var label: Int = 0
    /**
     * Usually receives the receiver passed to `invoke`. Several bodies overwrite it while
     * suspended to hold a lock, an HTTP response, an active entry or an intermediate result.
     */
    var scope: Any? = null
    /**
     * First captured value. Several bodies reuse it across suspensions, for example the
     * text-classifier holder, the pending deferred in kind 5, or the worker in the serial loop.
     */
    var primary: Any? = null
    /**
     * Second captured value. It is also reused: kind 5 keeps its receiver scope here, and the
     * serial loop keeps the target it read before receiving an item.
     */
    var secondary: Any? = null
    /**
     * Third captured value; read-only after construction, so every body can rely on it across
     * suspensions without saving it.
     */
    val extra: Any?

    constructor(
        client: MoodleApiClient,
        token: String,
        node: MoodleAssignmentNode,
        userId: Int,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Body 20 runs straight through and never reads `label` as a resume point, so any user id,
        // including 0, runs it the same way.
        kind = 20
        primary = client
        secondary = token
        extra = node
        // The label slot carries the captured user id; this body never suspends.
        label = userId
    }

    /**
     * Constructor used only for kind 13. `scope` holds the initial state value here instead of a
     * receiver; `createRaw` copies it back, and body 13 hands it to each kind 12 body it builds.
     */
    constructor(
        policy: StartPolicy,
        upstream: FlowSource,
        state: MutableFlowState,
        initial: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 13
        primary = policy
        secondary = upstream
        extra = state
        scope = initial
    }

    /**
     * Fills fields from the right: a single captured value always lands in `extra`.
     */
    constructor(third: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        extra = third
    }

    /**
     * Two captured values go to `secondary` and `extra`, leaving `primary` and `scope` free for
     * state saved across suspensions.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondary = second
        extra = third
    }

    /**
     * Three captured values go to `primary`, `secondary` and `extra`; `scope` stays free for the
     * receiver that `createRaw` sets afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        primary = first
        secondary = second
        extra = third
    }

    /**
     * Four captured values: the first lands in `scope`, so kinds built this way ignore the
     * receiver passed to `createRaw` and read their own captured first value instead.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        scope = receiver
        primary = first
        secondary = second
        extra = third
    }

    /**
     * Body 23 locks the holder's mutex and reuses `holder.classifier` when it is non-null and not
     * destroyed. Otherwise it loads a classifier through `ClassifierLoader` within 300 ms while
     * still holding the lock. It then releases the lock and runs `extra` with the classifier under
     * a 200 ms timeout, returning that result. Labels: 1 after the lock is taken, 2 after the
     * load, 3 after the final task. Every failure thrown while the lock is held unlocks it before
     * rethrowing.
     */
    private fun runWithTextClassifier(result: Any?): Any? {
        val unit = TimeUnitKind.MILLISECONDS
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val lock: LockHandle
        val classifier: TextClassifier
        // Label 3: the final task has finished and the lock was already released before it
        // started, so the result is checked and returned as is.
        if (label == 3) {
            ResultUtils.throwOnFailure(result)
            return result
        }
        // Label 2: resumed with the freshly loaded classifier while the mutex is still held, so a
        // failure here must unlock before rethrowing.
        if (label == 2) {
            lock = scope as LockHandle
            try {
                ResultUtils.throwOnFailure(result)
                classifier = result as TextClassifier
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else {
            val holder: TextClassifierHolder
            // Label 1: the mutex was acquired after a suspension; the holder and lock were saved
            // into `primary` and `scope` before suspending.
            if (label == 1) {
                holder = primary as TextClassifierHolder
                lock = scope as LockHandle
                ResultUtils.throwOnFailure(result)
            } else if (label == 0) {
                ResultUtils.throwOnFailure(result)
                holder = secondary as TextClassifierHolder
                // The lock and holder are stored before calling `lock` so that, if acquiring
                // suspends, label 1 can restore both.
                val mutex = holder.mutex
                lock = mutex
                scope = lock
                primary = holder
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            } else {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val current = holder.classifier
                // A destroyed classifier is treated like a missing one and triggers a new load
                // under the same lock.
                if (current != null && !current.isDestroyed) {
                    classifier = current
                } else {
                    val timeout = StdlibUtil.toDuration(300L, unit)
                    val loader = ClassifierLoader(holder, null, 11)
                    // Only the lock is kept across the load; the holder is no longer needed once
                    // the loader has it, so `primary` is cleared.
                    scope = lock
                    primary = null
                    label = 2
                    // Suspends at label 2; a timeout or loader failure is caught below and
                    // releases the lock.
                    val loaded = TimeoutUtil.withTimeout(Delays.durationToMillis(timeout), loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    classifier = loaded as TextClassifier
                }
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        }
        // Unlocks before running the task, so the 200 ms work with the classifier does not hold
        // the mutex.
        lock.unlock(null)
        val timeout = StdlibUtil.toDuration(200L, unit)
        val task = ClassifierTask(classifier, extra as (Any?, Any?) -> Any?, null, 20)
        // Nothing is held across the last suspension, so the saved lock and holder references are
        // cleared.
        scope = null
        primary = null
        label = 3
        return TimeoutUtil.withTimeout(Delays.durationToMillis(timeout), task, this)
    }

    /**
     * Body 24 acquires the `LockImpl` in `secondary`, runs `LockedTask` on the captured
     * `WorkState` through `Scopes.runScoped`, releases the lock and returns Unit. Label 1 means
     * the lock was acquired after suspending; label 2 means the task finished after suspending.
     * Any failure while the lock is held unlocks before rethrowing.
     */
    private fun runLocked(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val lock: LockHandle
        // Label 2: the task has completed, but the lock is still held, so a failed result unlocks
        // first.
        if (label == 2) {
            lock = scope as LockHandle
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else {
            val state: WorkState
            if (label == 1) {
                state = primary as WorkState
                lock = scope as LockHandle
                ResultUtils.throwOnFailure(result)
            } else if (label == 0) {
                ResultUtils.throwOnFailure(result)
                val mutex = secondary as LockImpl
                lock = mutex
                state = extra as WorkState
                // The lock and state are saved before `lock` so that a suspended acquisition can
                // resume at label 1.
                scope = lock
                primary = state
                label = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            } else {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val outcome: Any?
            try {
                val task = LockedTask(state, null, 1)
                scope = lock
                primary = null
                label = 2
                // `runScoped` may throw before suspending; the catch releases the lock in that
                // case too.
                outcome = Scopes.runScoped(task, this)
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached on both paths, directly after `runScoped` returns or after resuming at label 2,
        // so the lock is released exactly once on success.
        lock.unlock(null)
        return UnitValue.INSTANCE
    }

    /**
     * Body 26 keeps at most one run active per `AtomicReference`. It builds an `ActiveEntry` from
     * the scope's job and `primary` applied to the scope, then swaps the entry into the reference.
     * If a previous entry was there, its job is cancelled and awaited. After that the body runs
     * `extra` with the entry's value. When the block ends, normally or by throwing, the reference
     * is cleared only if it still holds this entry.
     */
    private fun runExclusive(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val current = secondary as AtomicReference<Any?>
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val entry: ActiveEntry
        val resumedFromBlock: Boolean
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val coroutineScope = scope as CoroutineScope
                entry = ActiveEntry(
                    JobUtil.jobOf(coroutineScope.scopeContext()),
                    (primary as (Any?) -> Any?).invoke(coroutineScope)
                )
                // `getAndSet` publishes this entry before the old one is cancelled. A run that
                // starts meanwhile therefore sees this entry as its predecessor and cancels it in
                // turn.
                val previous = current.getAndSet(entry) as ActiveEntry?
                if (previous != null) {
                    // Cancel the previous run and wait for it before starting this one.
                    val previousJob = previous.job
                    scope = entry
                    label = 1
                    previousJob.cancel(null)
                    if (previousJob.join(this) === suspended) {
                        return suspended
                    }
                }
                // False means the block has not run yet and must be started below.
                resumedFromBlock = false
            }
            1 -> {
                entry = scope as ActiveEntry
                ResultUtils.throwOnFailure(result)
                resumedFromBlock = false
            }
            2 -> {
                entry = scope as ActiveEntry
                // Label 2: the block already ran and suspended; `result` is its return value or
                // failure.
                resumedFromBlock = true
            }
            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val value: Any?
        try {
            if (resumedFromBlock) {
                ResultUtils.throwOnFailure(result)
                value = result
            } else {
                val block = extra as (Any?, Any?) -> Any?
                val argument = entry.value
                scope = entry
                label = 2
                value = block.invoke(argument, this)
                if (value === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // Retries the compare-and-set only while the reference still holds this entry. If a
            // newer run has replaced it, the loop stops and leaves the newer entry in place.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
            throw e
        }
        // Same conditional clear on the success path before returning the block's value.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {
        }
        return value
    }

    /**
     * Body 27 reports a failure from a composition effect. It calls `session.onError(context,
     * error)` and then cancels the captured `EffectScope` with a CancellationException that
     * carries the original error as its cause. Label 1 is the resume point after `onError`.
     */
    private fun reportEffectError(result: Any?): Any? {
        val error = secondary as Throwable
        val unit = UnitValue.INSTANCE
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val session = scope as WidgetSession
                val context = primary as Context
                label = 1
                session.onError(context, error)
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The cancellation happens after the error handler, so the handler runs before the effect
        // scope is torn down.
        Scopes.cancel(extra as EffectScope, CommonUtil.cancellationException("Error in composition effect coroutine", error))
        return unit
    }

    /**
     * Body 28 waits until the wall-clock time reaches the scope's deadline. It then cancels the
     * `CoroutineScope` in `secondary` with a `BlockTimeoutException` built from the message and
     * the hash code of `extra`. Labels 0 and 1 behave the same, because each pass re-reads the
     * deadline.
     */
    private fun awaitTimeout(result: Any?): Any? {
        val effectScope = scope as EffectScope
        if (label != 0 && label != 1) {
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        val unit = UnitValue.INSTANCE
        // The deadline is re-read on every pass, so it can move later while the body is delaying.
        // Example: the deadline is now+500 ms and `remaining()` gives 500 ms. If the deadline
        // moves to a later time during that delay, the next pass delays again instead of
        // cancelling.
        while (true) {
            val deadline = (effectScope.deadline.get() as Number).toLong()
            primary as WallClock
            val now = System.currentTimeMillis()
            // A deadline equal to the current time already counts as reached and cancels without
            // delaying.
            if (deadline <= now) {
                break
            }
            val remaining = effectScope.remaining()
            label = 1
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (Delays.delay(Delays.durationToMillis(remaining), this) === suspended) {
                return suspended
            }
        }
        Scopes.cancel(
            secondary as CoroutineScope,
            BlockTimeoutException("Timed out of executing block.", (extra as (Any?, Any?) -> Any?).hashCode())
        )
        return unit
    }

    /**
     * Framework entry point for a receiver and completion; forwards to `createRaw`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Builds a new instance with the same kind and captured fields but the given completion, so
     * each call runs with a fresh `label` of 0. Kinds that accept a receiver store `value` into
     * `scope`; kind 5 stores it in `secondary`. Kinds whose first captured value already occupies
     * `scope` ignore `value`.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> {
                val body = TimeoutBody(primary as (Any?) -> Any?, secondary as ScopeState, extra as ScopeOptions, completion, 0)
                body.scope = value
                return body
            }
            // Kind 1 ignores the receiver: `scope` carries the captured animation target.
            1 -> return TimeoutBody(
                scope, primary as AnimatedValue, secondary as MutableStateHolder,
                extra as MutableStateHolder, completion, 1
            )
            2 -> {
                val body = TimeoutBody(primary as WidgetSession, secondary as Context, extra as MutableStateHolder, completion, 2)
                body.scope = value
                return body
            }
            // Kind 3 keeps only the refresher and the request; `primary` and `scope` are left free
            // for the response saved across a suspension.
            3 -> return TimeoutBody(secondary as TokenRefresher, extra as HttpRequest, completion, 3)
            4 -> return TimeoutBody(
                scope as DateStateOwner, primary as Date, secondary as MutableStateHolder,
                extra as MutableStateHolder, completion, 4
            )
            5 -> {
                // The receiver goes into `secondary`, where body 5 reads it as the scope for its
                // two async loads.
                val body = TimeoutBody(extra as LoaderSource, completion, 5)
                body.secondary = value
                return body
            }
            6 -> return TimeoutBody(
                scope as CourseListModel, primary as String, secondary as String,
                extra as LinkedHashMap<*, *>, completion, 6
            )
            7 -> return TimeoutBody(
                scope as ScrollCaptureHandler, primary as ScrollCaptureSession, secondary as Rect,
                extra as Consumer<*>, completion, 7
            )
            8 -> {
                val body = TimeoutBody(
                    primary as (Any?, Any?) -> Any?, secondary as CoroutineScope,
                    extra as BroadcastReceiver.PendingResult, completion, 8
                )
                body.scope = value
                return body
            }
            9 -> {
                val body = TimeoutBody(primary as SuspendBlock, secondary as DraggableNode, extra as Axis, completion, 9)
                body.scope = value
                return body
            }
            10 -> {
                val body = TimeoutBody(primary as DraggableNode, secondary as VelocityValue, extra as Axis, completion, 10)
                body.scope = value
                return body
            }
            11 -> return TimeoutBody(
                scope as LibraryAccount, primary as LibraryViewState, secondary as Context,
                extra as MutableStateHolder, completion, 11
            )
            12 -> {
                val body = TimeoutBody(primary as FlowSource, secondary as MutableFlowState, extra, completion, 12)
                body.scope = value
                return body
            }
            // Uses the kind 13 constructor so that the captured initial value in `scope` moves
            // into the new instance.
            13 -> return TimeoutBody(
                primary as StartPolicy, secondary as FlowSource, extra as MutableFlowState, scope, completion
            )
            14 -> {
                val body = TimeoutBody(primary as WidgetUpdater, secondary as Context, extra as IntArray, completion, 14)
                body.scope = value
                return body
            }
            15 -> {
                val body = TimeoutBody(
                    primary as RemoteViewsServiceHolder, secondary as WidgetId, extra as WidgetContent, completion, 15
                )
                body.scope = value
                return body
            }
            16 -> return TimeoutBody(
                scope as CourseDetailModel, primary as String, secondary as String,
                extra as LinkedHashMap<*, *>, completion, 16
            )
            17 -> {
                val body = TimeoutBody(primary as Context, secondary as SuspendTask, extra as EventHandler, completion, 17)
                body.scope = value
                return body
            }
            18 -> {
                val body = TimeoutBody(secondary as MutableStateHolder, extra as FrameListener, completion, 18)
                body.scope = value
                return body
            }
            19 -> return TimeoutBody(
                scope as MainActivity, primary as String, secondary as String, extra as String, completion, 19
            )
            20 -> {
                // Passes `label` as the user id, because the kind 20 constructor stores the id
                // there.
                val body = TimeoutBody(
                    primary as MoodleApiClient, secondary as String, extra as MoodleAssignmentNode, label, completion
                )
                body.scope = value
                return body
            }
            21 -> {
                val body = TimeoutBody(
                    primary as TransitionController, secondary as TransitionTarget, extra as TransitionRunner, completion, 21
                )
                body.scope = value
                return body
            }
            // Kind 22 ignores the receiver; `scope` carries the login model.
            22 -> return TimeoutBody(
                scope as LoginModel, primary as String, secondary as String, extra as () -> Any?, completion, 22
            )
            23 -> return TimeoutBody(secondary as TextClassifierHolder, extra as (Any?, Any?) -> Any?, completion, 23)
            24 -> return TimeoutBody(secondary as LockImpl, extra as WorkState, completion, 24)
            25 -> {
                val body = TimeoutBody(primary as ListController, secondary as ListItemSource, extra as WorkState, completion, 25)
                body.scope = value
                return body
            }
            26 -> {
                val body = TimeoutBody(primary as (Any?) -> Any?, secondary as AtomicReference<*>, extra as (Any?, Any?) -> Any?, completion, 26)
                body.scope = value
                return body
            }
            27 -> return TimeoutBody(
                scope as WidgetSession, primary as Context, secondary as Throwable, extra as EffectScope, completion, 27
            )
            28 -> return TimeoutBody(
                scope as EffectScope, primary as WallClock, secondary as CoroutineScope, extra as (Any?, Any?) -> Any?, completion, 28
            )
            else -> {
                // Every kind not listed above is rebuilt as kind 29, the serial-worker loop.
                val body = TimeoutBody(extra as SerialWorker, completion, 29)
                body.scope = value
                return body
            }
        }
    }

    /**
     * Creates a fresh instance for the receiver and continuation and runs it until its first
     * suspension or its end. The casts check the receiver type each kind expects. Most kinds
     * return the body's own result. Kinds 0 and 18 always return COROUTINE_SUSPENDED. Body 0 ends
     * in `Failures.throwNothing`, and body 18 leaves its loop only by suspending or throwing, so
     * neither has a value to pass back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                (createRaw(p1 as InputScope, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
                suspended
            }
            2 -> (createRaw(p1 as ValueProducerScope, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
            9 -> (createRaw(p1 as DragScope, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
            12 -> (createRaw(p1 as ShareCommand, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
            15 -> (createRaw(p1 as SessionManager, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
            18 -> {
                (createRaw(p1 as CoroutineScope, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
                suspended
            }
            else -> (createRaw(p1 as CoroutineScope, p2 as Continuation<Any?>) as TimeoutBody).resumeRaw(unit)
        }
    }

    /**
     * Turns the Result into the raw form `resumeRaw` expects: a success is passed as its value, a
     * failure as the wrapper that `ResultUtils.throwOnFailure` rethrows.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Dispatches on `kind`. Each branch first checks `label` to decide whether it starts fresh (0)
     * or resumes after a suspension. A result is checked with `throwOnFailure` before use, so a
     * failure from the awaited call surfaces where the body resumes.
     */
    fun resumeRaw(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            // Body 0 runs a `ScopeBody` built from the receiver and the three captured values
            // through `Scopes.runScoped`. It resumes at label 1 and then ends in
            // `Failures.throwNothing`.
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val receiver = scope as InputScope
                        val body = ScopeBody(
                            receiver, primary as (Any?) -> Any?, secondary as ScopeState, extra as ScopeOptions, null, 0
                        )
                        label = 1
                        if (Scopes.runScoped(body, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Failures.throwNothing()
                return null
            }
            // Body 1 animates the `AnimatedValue` toward the target in `scope`, using the spec
            // currently held in `secondary`. Afterwards it calls the optional listener from
            // `extra` with the animation's current value.
            1 -> {
                val target = scope
                val animatable = primary as AnimatedValue
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Already at the target: returns at once, and the listener is not called.
                        if (target == animatable.targetState.getValue()) {
                            return unit
                        }
                        val spec = (secondary as MutableStateHolder).getValue() as AnimationSpecLike
                        label = 1
                        if (AnimatedValue.animateToDefault(animatable, target, spec, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The listener is read from its holder after the animation ends, so the holder's
                // latest listener is used; a null holder value skips the call.
                val listener = (extra as MutableStateHolder).getValue() as ((Any?) -> Any?)?
                listener?.invoke(animatable.currentValue())
                return unit
            }
            // Body 2 prepares a widget session. If the session has no content yet and its settings
            // name a provider, it first loads content through `ContentLoader`. Then, inside a
            // nested mutable snapshot, it writes the widget's minimum size in dp, fills the
            // options once, stores any loaded content and sets the producer to true. It applies
            // the snapshot only if all of these writes succeed.
            2 -> {
                val context = secondary as Context
                val session = primary as WidgetSession
                val producer: ValueProducerScope
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        producer = scope as ValueProducerScope
                        // Content is loaded only while `session.content` is still null. With
                        // existing content or no provider, `loaded` stays null and the existing
                        // content is kept.
                        if (session.content.getValue() == null) {
                            val provider = session.settings.provider
                            if (provider != null) {
                                val key = session.key
                                // The producer is saved so that label 1 can restore it after the
                                // load suspends.
                                scope = producer
                                label = 1
                                loaded = ContentLoader.INSTANCE.load(context, provider, key, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } else {
                                loaded = null
                            }
                        } else {
                            loaded = null
                        }
                    }
                    1 -> {
                        producer = scope as ValueProducerScope
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val sizeState = extra as MutableStateHolder
                val current = Snapshots.current()
                val mutable = current as? MutableSnapshotBase
                if (mutable != null) {
                    // The nested snapshot groups the size, options, content and ready flag so that
                    // other readers see them together when `apply` succeeds.
                    val nested = mutable.takeNestedMutableSnapshot(null, null)
                    if (nested != null) {
                        val previous: SnapshotBase
                        try {
                            // If `makeCurrent` throws, the nested snapshot is disposed so it does
                            // not stay open.
                            previous = nested.makeCurrent()
                        } catch (e: Throwable) {
                            nested.dispose()
                            throw e
                        }
                        try {
                            try {
                                val widgetId = session.widgetId
                                val options = session.options
                                val id = widgetId.appWidgetId
                                // Negative ids below -1 are placeholders without a real widget behind them.
                                if (!(Int.MIN_VALUE <= id && id < -1)) {
                                    val manager = context.getSystemService("appwidget") as AppWidgetManager
                                    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                                    val info: AppWidgetProviderInfo? = manager.getAppWidgetInfo(widgetId.appWidgetId)
                                    // Packed width and height in dp; stays 0 when the system has
                                    // no provider info for this id.
                                    val size: Long
                                    if (info == null) {
                                        size = 0L
                                    } else {
                                        val minWidth = info.minWidth
                                        val resizeMode = info.resizeMode
                                        // Bit 1 of `resizeMode` is horizontal resizing and bit 2
                                        // is vertical resizing. A non-resizable axis uses
                                        // Int.MAX_VALUE, so the `min` falls back to the plain
                                        // minimum. Example: minWidth 250 px and minResizeWidth 180
                                        // px give 180 px when horizontal resize is allowed, and
                                        // 250 px otherwise.
                                        val minResizeWidth = if ((1 and resizeMode) != 0) {
                                            info.minResizeWidth
                                        } else {
                                            Int.MAX_VALUE
                                        }
                                        val width = Math.min(minWidth, minResizeWidth)
                                        val height = Math.min(
                                            info.minHeight,
                                            if ((info.resizeMode and 2) != 0) info.minResizeHeight else Int.MAX_VALUE
                                        )
                                        // Pixels are divided by density to get dp. Example: 180 px
                                        // at density 2.0 is 90 dp.
                                        val density = displayMetrics.density
                                        size = CommonUtil.packSize(width / density, height / density)
                                    }
                                    sizeState.setValue(DpSizeValue(size))
                                    // Options are fetched from the manager only when none are
                                    // stored yet, so existing options are never overwritten.
                                    if (options.getValue() as Bundle? == null) {
                                        options.setValue(manager.getAppWidgetOptions(widgetId.appWidgetId))
                                    }
                                }
                                // A null load leaves the session's current content untouched.
                                if (loaded != null) {
                                    session.content.setValue(loaded)
                                }
                                // Marks the session as ready, inside the same snapshot as the data
                                // it depends on.
                                producer.setValue(true)
                            } catch (e: Throwable) {
                                // The previous snapshot is restored before rethrowing, so the
                                // failed nested snapshot does not stay current.
                                SnapshotBase.restoreCurrent(previous)
                                throw e
                            }
                            SnapshotBase.restoreCurrent(previous)
                            // `check()` turns a failed apply into an exception, which the outer
                            // catch answers by disposing the snapshot.
                            nested.apply().check()
                        } catch (e: Throwable) {
                            nested.dispose()
                            throw e
                        }
                        nested.dispose()
                        return unit
                    }
                }
                // Reached only when the current snapshot is not mutable or no nested snapshot
                // could be taken.
                Preconditions.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                return null
            }
            // Body 3 refreshes tokens. It runs the captured request, and on a successful response
            // stores the access token, refresh token and expiry, then returns the access token. On
            // an unsuccessful response it awaits `reauthenticate` when one is set: true returns
            // the stored access token; false, or no callback at all, clears both tokens and the
            // expiry and returns null. The response is closed on every path.
            3 -> {
                var refresher = secondary as TokenRefresher
                val response: HttpResponse
                val resumed: Boolean
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The request runs before any suspension, so it runs only on the label 0
                        // pass.
                        response = HttpCall(refresher.httpClient, extra as HttpRequest).execute()
                        resumed = false
                    }
                    1 -> {
                        refresher = primary as TokenRefresher
                        // Label 1: resumed after `reauthenticate`, with the response and refresher
                        // restored from `scope` and `primary` so the response can still be closed.
                        response = scope as HttpResponse
                        resumed = true
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var token: Any? = null
                try {
                    var refreshed = false
                    var stored = false
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        refreshed = result as Boolean
                    } else if (response.isSuccessful) {
                        // A missing key or malformed body throws here; the catch below closes the
                        // response and rethrows.
                        val json = JSONObject(response.body.string())
                        val accessToken = json.getString("access_token")
                        val refreshToken = json.getString("refresh_token")
                        val expiresIn = json.getInt("expires_in")
                        val store = refresher.tokenStore
                        store.setAccessToken(accessToken)
                        store.setRefreshToken(refreshToken)
                        // `expires_in` is in seconds and is widened to Long before multiplying.
                        // Example: 3600 gives now plus 3,600,000 ms.
                        val expiresAt = expiresIn * 1000L + System.currentTimeMillis()
                        val editor = store.prefs.edit() as PrefsEditor
                        editor.putLong("v3_token_expires_at", expiresAt)
                        editor.apply()
                        token = accessToken
                        stored = true
                    } else {
                        val reauthenticate = refresher.reauthenticate
                        if (reauthenticate != null) {
                            // Saves the open response and the refresher so label 1 can finish and
                            // close the response.
                            scope = response
                            primary = refresher
                            label = 1
                            val outcome = reauthenticate.invoke(this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            refreshed = outcome as Boolean
                        }
                    }
                    // `stored` is true only on the success path, which has already set the token;
                    // every other path decides here between the refreshed token and clearing the
                    // store.
                    if (!stored) {
                        if (refreshed) {
                            token = refresher.tokenStore.getAccessToken()
                        } else {
                            val store = refresher.tokenStore
                            store.setAccessToken(null)
                            store.setRefreshToken(null)
                            val editor = store.prefs.edit() as PrefsEditor
                            editor.putLong("v3_token_expires_at", 0L)
                            editor.apply()
                            token = null
                        }
                    }
                } catch (e: Throwable) {
                    // Closes the response with the pending failure attached before rethrowing.
                    StdlibUtil.closeFinally(response, e)
                    throw e
                }
                StdlibUtil.closeFinally(response, null)
                return token
            }
            // Body 4 collects the distinct values of a snapshot flow over the owner's date state
            // into a `DateCollector` built from the captured date and two state holders. It
            // returns only when that collection ends.
            4 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val owner = scope as DateStateOwner
                        val flow = SnapshotFlows.snapshotFlow(DateSelector(owner, 0)).distinctUntilChanged()
                        val collector = DateCollector(
                            primary as Date, secondary as MutableStateHolder, extra as MutableStateHolder, 2
                        )
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 5 starts two `ResultLoader` tasks as async jobs in the receiver scope, both
            // before awaiting either. The loads can therefore overlap. It awaits the first, then
            // the second, and returns both results as a `PairValue`.
            5 -> {
                val source = extra as LoaderSource
                val coroutineScope = secondary as CoroutineScope?
                val first: Any?
                val second: Any?
                if (label == 2) {
                    // Label 2: the first result was saved in `scope` before the second await
                    // suspended.
                    first = scope
                    ResultUtils.throwOnFailure(result)
                    second = result
                } else {
                    val pending: DeferredJob
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result)
                        val firstDeferred = CoroutineHelpers.async(coroutineScope, null, ResultLoader(source, null, 3), 3)
                        pending = CoroutineHelpers.async(coroutineScope, null, ResultLoader(source, null, 2), 3)
                        // The scope is no longer needed after both jobs start; `primary` keeps the
                        // second job so label 1 can await it.
                        secondary = null
                        primary = pending
                        label = 1
                        first = firstDeferred.await(this)
                        if (first === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        pending = primary as DeferredImpl
                        ResultUtils.throwOnFailure(result)
                        first = result
                    } else {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    secondary = null
                    primary = null
                    // The first result is kept in `scope` across the second await.
                    scope = first
                    label = 2
                    second = pending.await(this)
                    if (second === suspended) {
                        return suspended
                    }
                }
                return PairValue(first, second)
            }
            // Body 6 looks up the course by key in the captured map; an absent key gives null. It
            // passes the course to `loadCourseData`. At label 0 the call's return value, whether a
            // result or COROUTINE_SUSPENDED, is returned unchanged.
            6 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val service = (scope as CourseListModel).moodleService
                        val token = primary as String
                        val courseKey = secondary as String
                        val course = (extra as LinkedHashMap<*, *>)[courseKey] as MoodleEnrolledCourse?
                        label = 1
                        outcome = service.loadCourseData(token, courseKey, course, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // The error call is followed by returning null.
                        outcome = null
                    }
                }
                return outcome
            }
            // Body 7 converts the requested Rect into `IntBounds` and asks the handler for the
            // captured area. It then converts the returned bounds back into a Rect and passes it
            // to the consumer.
            7 -> {
                val bounds: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = scope as ScrollCaptureHandler
                        val session = primary as ScrollCaptureSession
                        val rect = secondary as Rect
                        val captureArea = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        bounds = handler.onImageRequest(session, captureArea, this)
                        if (bounds === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        bounds = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (extra as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds as IntBounds))
                return unit
            }
            // Body 8 runs a broadcast's work in the receiver scope. It logs ordinary failures and
            // always cancels the receiver scope. It then always finishes the pending result, even
            // when cancellation or the scope cancel failed. Those failures are rethrown only after
            // `finish`.
            8 -> {
                val pendingResult = extra as BroadcastReceiver.PendingResult
                val receiverScope = secondary as CoroutineScope
                val resumed = when (label) {
                    0 -> false
                    1 -> true
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!resumed) {
                    ResultUtils.throwOnFailure(result)
                }
                var failure: Throwable? = null
                try {
                    try {
                        if (resumed) {
                            // The resumed result is checked inside the try, so a failure the block
                            // reports after suspending is logged like one thrown directly.
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val coroutineScope = scope as CoroutineScope
                            val block = primary as (Any?, Any?) -> Any?
                            label = 1
                            if (block.invoke(coroutineScope, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is not logged; the outer catch records it and rethrows it
                        // after cleanup.
                        throw e
                    } catch (e: Throwable) {
                        Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                try {
                    // Cancelling the receiver scope stops any work the block left running. A
                    // failure here replaces any earlier failure.
                    Scopes.cancel(receiverScope, null)
                } catch (e: Throwable) {
                    failure = e
                }
                try {
                    // Only an IllegalStateException from `finish` is logged and dropped; anything
                    // else propagates.
                    pendingResult.finish()
                } catch (e: IllegalStateException) {
                    Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // Body 9 wraps the drag scope in a `DragScopeAdapter` bound to the node and axis, then
            // runs the captured block with that adapter.
            9 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val dragScope = scope as DragScope
                        val block = primary as SuspendBlock
                        val node = secondary as DraggableNode
                        val axis = extra as Axis
                        val adapter = DragScopeAdapter(dragScope, node, axis, 14)
                        label = 1
                        if (block.invoke(adapter, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 10 passes the drag-stop velocity to the node's `onDragStopped`. The velocity is
            // negated when `reverseDirection` is set, and then reduced to the component on the
            // drag axis. Example: velocity (120, -40), reversed, on the vertical axis gives 40.
            10 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        val node = primary as DraggableNode
                        val onStopped = node.onDragStopped
                        val velocity = (secondary as VelocityValue).packed
                        val scaled = if (node.reverseDirection) {
                            Velocities.times(-1.0f, velocity)
                        } else {
                            Velocities.times(1.0f, velocity)
                        }
                        val axis = extra as Axis
                        val component = if (axis == Axis.Vertical) Velocities.y(scaled) else Velocities.x(scaled)
                        label = 1
                        if (onStopped.invoke(coroutineScope, component, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 11 waits for the first value from a snapshot flow of the library state filtered
            // through `FlowWrapper`. If the account is enabled, logged in and holds a valid
            // library token, it starts a sync. In every case it then sets the holder in `extra` to
            // false.
            11 -> {
                val state = primary as LibraryViewState
                val account = scope as LibraryAccount
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val changes = SnapshotFlows.snapshotFlow(LibraryStateReader(state, 0))
                        val filtered = FlowWrapper(2, changes)
                        label = 1
                        if (FlowTerminals.first(filtered, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (account.isEnabled() && account.isLoggedIn() && account.credentials.isLibraryTokenValid()) {
                    CoroutineHelpers.startSync(state, secondary as Context)
                }
                (extra as MutableStateHolder).setValue(false)
                return unit
            }
            // Body 12 handles one sharing command for body 13. Ordinal 0 collects the upstream
            // into the state until the upstream ends; ordinal 1 does nothing. Ordinal 2 resets the
            // state to the initial value in `extra`, and throws when no initial value was given.
            12 -> {
                val state = secondary as MutableFlowState
                val command = scope as ShareCommand?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val ordinal = command!!.ordinal
                        if (ordinal == 0) {
                            val upstream = primary as FlowSource
                            // The command is not needed after collection starts, so it is cleared
                            // before suspending.
                            scope = null
                            label = 1
                            if (upstream.collect(state, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (ordinal == 1) {
                            return unit
                        }
                        if (ordinal == 2) {
                            if (extra === FlowSentinels.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            state.updateState(null, extra)
                            return unit
                        }
                        // Any other ordinal is treated as an unmatched `when` case.
                        Failures.throwNoWhenBranch()
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Body 13 starts sharing the upstream into the state according to the policy. EAGER
            // collects at once (label 1). LAZY waits until the subscription count first passes
            // `PositiveCountPredicate` (label 2) and then collects (label 3). Any other policy
            // turns subscription counts into distinct commands and runs a kind 12 body for each
            // through `collectLatest` (label 4).
            13 -> {
                val upstream = secondary as FlowSource
                val state = extra as MutableFlowState
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val policy = primary as StartPolicy
                        if (policy === StartPolicies.EAGER) {
                            label = 1
                            if (upstream.collect(state, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (policy !== StartPolicies.LAZY) {
                            val commands = policy.commandFlow(state.subscriptionCount()).distinctUntilChanged()
                            // The kind 12 body gets the initial value from `scope` as its `extra`,
                            // which command ordinal 2 uses to reset the state.
                            val body = TimeoutBody(upstream, state, scope, null, 12)
                            label = 4
                            if (FlowCollect.collectLatest(commands, body, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Lazy start: wait for the first subscriber before collecting.
                        val count = state.subscriptionCount()
                        val predicate = PositiveCountPredicate(2, null, 1)
                        label = 2
                        if (FlowTerminals.firstMatching(count, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    2 -> ResultUtils.throwOnFailure(result)
                    3, 4 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only from the LAZY path after the first matching count; collects at
                // label 3.
                label = 3
                if (upstream.collect(state, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Body 14 prepares the updater, then starts one async `WidgetUpdateTask` per widget id
            // in the receiver scope and waits for all of them. An empty id array starts nothing
            // and waits on an empty list.
            14 -> {
                val context = secondary as Context
                val updater = primary as WidgetUpdater
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        updater.prepare(coroutineScope, context)
                        val ids = extra as IntArray
                        val jobs = ArrayList<Any?>(ids.size)
                        for (widgetId in ids) {
                            jobs.add(
                                CoroutineHelpers.async(
                                    coroutineScope, null, WidgetUpdateTask(updater, context, widgetId, null, 1), 3
                                )
                            )
                        }
                        label = 1
                        if (Awaits.joinAll(jobs, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 15 returns null when a session for this widget's key is already running.
            // Otherwise it starts a new `WidgetSession` with the captured content and id, looks
            // the session up again under the same key, and returns the result of running it.
            // Labels 1, 2 and 3 follow the running check, the start and the run.
            15 -> {
                val widgetId = secondary as WidgetId
                val service: GlanceRemoteViewsService = (primary as RemoteViewsServiceHolder).service
                val manager: SessionManager
                when (label) {
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        // Label 3: the session run has finished, and its result is the body's
                        // result.
                        return result
                    }
                    2 -> {
                        manager = scope as SessionManager
                        ResultUtils.throwOnFailure(result)
                    }
                    0, 1 -> {
                        val running: Any?
                        if (label == 1) {
                            manager = scope as SessionManager
                            ResultUtils.throwOnFailure(result)
                            running = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            manager = scope as SessionManager
                            val key = WidgetKeys.keyFor(widgetId.appWidgetId)
                            // The manager is saved before each suspension so that labels 1 and 2
                            // can restore it.
                            scope = manager
                            label = 1
                            running = manager.isSessionRunning(service, key, this)
                            if (running === suspended) {
                                return suspended
                            }
                        }
                        if (running as Boolean) {
                            return null
                        }
                        val session = WidgetSession(extra as WidgetContent, widgetId, null, 252)
                        scope = manager
                        label = 2
                        if (manager.startSession(service, session, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val key = WidgetKeys.keyFor(widgetId.appWidgetId)
                // The session is read back from the manager's map under the key rather than
                // reusing the local instance.
                val session = manager.sessions.get(key) as WidgetSession
                scope = null
                label = 3
                return session.run(this)
            }
            // Body 16 follows the same steps as body 6, but takes the service from a
            // `CourseDetailModel`.
            16 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val service = (scope as CourseDetailModel).moodleService
                        val token = primary as String
                        val courseKey = secondary as String
                        val course = (extra as LinkedHashMap<*, *>)[courseKey] as MoodleEnrolledCourse?
                        label = 1
                        outcome = service.loadCourseData(token, courseKey, course, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Body 17 registers an `EventReceiver` whose callback forwards events to the handler
            // in the receiver scope. It checks the initial state, runs the task and returns its
            // result. The receiver is unregistered after success and after any failure.
            17 -> {
                val context = primary as Context
                val receiver: EventReceiver
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        receiver = EventReceiver(ReceiverCallback(coroutineScope, extra as EventHandler, 2))
                        context.registerReceiver(receiver, EventReceiver.FILTER)
                        try {
                            // Runs after registration; a failure here or from the task unregisters
                            // the receiver before rethrowing.
                            receiver.checkInitialState(context)
                            val task = secondary as SuspendTask
                            scope = receiver
                            label = 1
                            outcome = task.run(this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            context.unregisterReceiver(receiver)
                            throw e
                        }
                    }
                    1 -> {
                        receiver = scope as EventReceiver
                        try {
                            ResultUtils.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            context.unregisterReceiver(receiver)
                            throw e
                        }
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success path: unregisters once the task has produced its result.
                context.unregisterReceiver(receiver)
                return outcome
            }
            // Body 18 runs a frame loop. Step 0 waits for the next frame with a `FrameCallback`.
            // Step 1 then waits for a matching value when the shared scale is zero. Labels 1 and 2
            // resume into steps 1 and 2.
            18 -> {
                val scaleRef: FloatRef
                val activeScope: CoroutineScope
                var step: Int
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        activeScope = scope as CoroutineScope
                        // The FloatRef is shared with the frame callback, which can change the
                        // scale that step 1 reads. Starting at 1.0 means the first pass never
                        // waits.
                        scaleRef = FloatRef()
                        scaleRef.element = 1.0f
                        step = 0
                    }
                    1 -> {
                        scaleRef = primary as FloatRef
                        activeScope = scope as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        scaleRef = primary as FloatRef
                        activeScope = scope as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs frame by frame until cancelled; while the scale is zero it waits for it to change.
                while (true) {
                    when (step) {
                        0 -> {
                            val callback = FrameCallback(
                                secondary as MutableStateHolder, extra as FrameListener, scaleRef, activeScope, 2
                            )
                            scope = activeScope
                            primary = scaleRef
                            label = 1
                            // A FRAME_POLICY element in the coroutine context makes this body
                            // throw instead of waiting for a frame.
                            if (context.getElement(ContextKeys.FRAME_POLICY) != null) {
                                Failures.throwIllegalState()
                                return null
                            }
                            if (FrameClocks.of(context).withFrameNanos(callback, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            if (scaleRef.element == 0.0f) {
                                // Waits on a snapshot flow of scope state until `ZeroCheck`
                                // accepts a value; this runs only while the scale is exactly 0.
                                val changes = SnapshotFlows.snapshotFlow(ScopeStateReader(22, activeScope))
                                val check = ZeroCheck(2, null)
                                scope = activeScope
                                primary = scaleRef
                                label = 2
                                if (FlowTerminals.firstMatching(changes, check, this) === suspended) {
                                    return suspended
                                }
                            }
                            step = 2
                        }
                        else -> step = 0
                    }
                }
            }
            // Body 19 builds a `ServerPushPopup` from the three captured strings and waits for the
            // activity's coordinator to show it.
            19 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coordinator = (scope as MainActivity).serverPushPopupCoordinator
                        val popup = ServerPushPopup(primary as String, secondary as String, extra as String)
                        label = 1
                        if (coordinator.show(popup, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 20 fetches the submission status without suspending. A thrown exception is
            // wrapped in `FailureResult`, so it gives null instead of propagating.
            20 -> {
                ResultUtils.throwOnFailure(result)
                val client = primary as MoodleApiClient
                val token = secondary as String
                val node = extra as MoodleAssignmentNode
                val userId = label
                val response: Any? = try {
                    client.getSubmissionStatus(token, node.id, userId)
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                // A failure or a null response yields null; otherwise the body returns the node id
                // paired with the envelope.
                val envelope = (if (response is FailureResult) null else response) as MoodleSubmissionStatusEnvelope?
                if (envelope != null) {
                    return PairValue(node.id, envelope)
                }
                return null
            }
            // Body 21 drives a transition. For a new target with a runner, it runs a
            // `TransitionTask` under the controller's lock (label 1). A new target without a
            // runner returns Unit at once. For the current target again, it animates progress back
            // to zero (label 2).
            21 -> {
                val target = secondary as TransitionTarget
                val controller = primary as TransitionController
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        val currentTarget = controller.currentTarget
                        val progress = controller.progress
                        if (currentTarget.getValue() != target) {
                            label = 1
                            val runner = controller.runner
                            if (runner != null &&
                                LockRunner.withLock(
                                    controller.lock, TransitionTask(controller, target, runner, null, 0), this
                                ) === suspended
                            ) {
                                return suspended
                            }
                            return unit
                        }
                        // Same target again: animate the progress back to zero over the remaining time.
                        val durationMillis =
                            ((extra as TransitionRunner).durationNanos.getValue() as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        // Tween length is progress times the full duration. Example: durationNanos
                        // 300,000,000 is 300 ms, and progress 0.4 gives a 120 ms tween from 0.4 to
                        // 0.
                        val spec = Tweens.tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                        val updater = ProgressUpdater(coroutineScope, controller, target, 17)
                        label = 2
                        if (FloatAnimations.animateDefault(start, 0.0f, spec, updater, this, 4) !== suspended) {
                            return unit
                        }
                        return suspended
                    }
                    1, 2 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 22 awaits the login call with the captured username and password and invokes
            // the callback in `extra` only when login returns true.
            22 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val service = (scope as LoginModel).authService
                        val username = primary as String
                        val password = secondary as String
                        label = 1
                        outcome = service.login(username, password, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome as Boolean) {
                    (extra as () -> Any?).invoke()
                }
                return unit
            }
            // Body 23 lives in `runWithTextClassifier`, which handles its own labels.
            23 -> return runWithTextClassifier(result)
            // Body 24 lives in `runLocked`.
            24 -> return runLocked(result)
            // Body 25 runs a `DispatchedTask` over the list controller, item source, receiver
            // scope and work state on the immediate main dispatcher, and waits for it.
            25 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScope
                        val dispatcher = Dispatchers.Main.immediate
                        val task = DispatchedTask(
                            primary as ListController, secondary as ListItemSource, coroutineScope,
                            extra as WorkState, null, 4
                        )
                        label = 1
                        if (CoroutineHelpers.withContext(dispatcher, task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Bodies 26 to 28 live in `runExclusive`, `reportEffectError` and `awaitTimeout`.
            26 -> return runExclusive(result)
            27 -> return reportEffectError(result)
            28 -> return awaitTimeout(result)
            else -> {
                // Serial-worker body. While the receiver scope is active, it receives one item
                // from the worker's channel and processes it against the worker's target, one item
                // at a time. `worker.current` is cleared when the loop ends and on every failure.
                val worker = extra as SerialWorker
                var activeScope: CoroutineScope
                var target: WorkTarget? = null
                var owner: SerialWorker = worker
                var item: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        activeScope = scope as CoroutineScope
                        step = 0
                    }
                    1 -> {
                        // Label 1 restores the target and worker saved before `receive` suspended,
                        // so the item is processed against the target read before receiving.
                        target = secondary as WorkTarget?
                        owner = primary as SerialWorker
                        activeScope = scope as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            worker.current = null
                            throw e
                        }
                        item = result
                        step = 1
                    }
                    2 -> {
                        activeScope = scope as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            worker.current = null
                            throw e
                        }
                        // Label 2: processing finished, so the loop goes back to checking the
                        // scope and receiving.
                        step = 0
                    }
                    else -> {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Takes items one at a time and processes them while the scope is active.
                    while (true) {
                        if (step == 0) {
                            // Activity is checked only between items, so an item already being
                            // processed runs until its own suspension sees cancellation.
                            if (!JobUtil.isActive(activeScope.scopeContext())) {
                                break
                            }
                            // The target is read before each receive and saved with the worker in
                            // case `receive` suspends.
                            target = worker.target
                            val channel = worker.channel
                            scope = activeScope
                            primary = worker
                            secondary = target
                            label = 1
                            item = channel.receive(this)
                            if (item === suspended) {
                                return suspended
                            }
                            owner = worker
                            step = 1
                        } else {
                            scope = activeScope
                            // The worker and target are not needed after `process` returns, so
                            // they are not kept across this suspension.
                            primary = null
                            secondary = null
                            label = 2
                            if (owner.process(target, item as WorkItem, this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                } catch (e: Throwable) {
                    worker.current = null
                    throw e
                }
                // Normal exit after the scope becomes inactive.
                worker.current = null
                return unit
            }
        }
    }
}
