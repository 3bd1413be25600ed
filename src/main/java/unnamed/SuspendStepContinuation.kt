/*
 * Implements many suspend lambdas as one coroutine state-machine class. The label byte is fixed at
 * construction and picks which of the blocks in resumeRaw runs. The fields arg1, arg2 and arg3
 * carry the values each block needs. invoke calls createRaw to build a fresh instance, which may
 * place the lambda argument into arg1, and then starts that instance with resumeRaw. Each block
 * checks started: when false it does its setup, sets started and makes one suspending call,
 * returning the suspension marker if that call suspends. A later resumeRaw with started true skips
 * straight to the block's finishing code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.glance.appwidget.protobuf.o
import org.landevia.app.tigerduck.data.cache.DataCache.CourseSync
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker
import org.landevia.app.tigerduck.notification.BootReceiver
import org.landevia.app.tigerduck.shared.account.SignIn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.Receiver as ReceiverLambda
import unnamed.libext.AnyValuePair as ValuePair
import unnamed.libext.collect
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import java.lang.Runnable as CompletionCallback
import unnamed.libext.AnyFlow as FlowSource
import unnamed.libext.AnyFlow as FlowCollectorRef
import unnamed.libext.AnyFlowCollector as FlowSink
import unnamed.libext.AnySendChannel as SendTarget
import kotlinx.coroutines.flow.produceIn
import unnamed.libext.AnyContinuation as CoroutineContinuation
import unnamed.libext.emit
import unnamed.libext.deliver
import unnamed.libext.ClosedResult
import unnamed.libext.SendResult
import unnamed.libext.ScopedBlock
import unnamed.libext.FlowEmitters
import unnamed.libext.AsyncBuilders
import unnamed.libext.AwaitHelpers
import unnamed.libext.DroppedValue as ValueSink
import unnamed.FloatHasher as SupportHelpers
import unnamed.libext.AnyAnchoredDraggableState as Anchored
import unnamed.libext.AnyDraggableAnchors as AnchorSet
import androidx.compose.foundation.gestures.AnchoredDragScope as DragScopeRef

/**
 * Suspend lambda body shared by several call sites; [label] selects which block runs.
 */
class SuspendStepContinuation(
    var arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    completion: CoroutineContinuation?,
    val label: Byte,
) : SuspendLambda2(2, completion), TwoArgFunction {
    /**
     * Stays false until a block has issued its suspending call. A later resumeRaw with this flag
     * set takes the resume branch instead of repeating setup. createRaw always builds a new
     * instance, so each run starts with the flag false.
     */
    var started: Boolean = false

    /**
     * Leaves arg1 null so that createRaw can fill it with the lambda argument, or leave it empty
     * for block 24.
     */
    constructor(arg2: Any?, arg3: Any?, completion: CoroutineContinuation?, label: Byte) :
        this(null, arg2, arg3, completion, label)

    /**
     * Forwards to createRaw. The cast to Continuation<Unit> is unchecked, so any label's
     * continuation passes through it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation) as Continuation<Unit>

    /**
     * Picks how the copy is seeded from the label. For example, label 4 with value v gives a new
     * instance with arg1 = v and the same arg2 and arg3. Label 0 copies all three fields and
     * ignores v. Any label outside 0..28 is rewritten to 29, which reaches the else branch of
     * resumeRaw, and takes v in arg1.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (label.toInt()) {
            // these blocks receive the lambda argument in arg1
            1, 2, 4, 5, 6, 9, 10, 18, 19 ->
                SuspendStepContinuation(arg2, arg3, completion, label).also { it.arg1 = value }
            // Block 24 later stores its own BooleanHolder in arg1, so the copy starts with arg1
            // null and the lambda argument is dropped.
            24 -> SuspendStepContinuation(arg2, arg3, completion, label)
            // These blocks get all three values when the lambda is built and ignore the lambda
            // argument.
            0, 3, 7, 8, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 23, 25, 26, 27, 28 ->
                SuspendStepContinuation(arg1, arg2, arg3, completion, label)
            else -> SuspendStepContinuation(arg2, arg3, completion, 29).also { it.arg1 = value }
        }
    }

    /**
     * p1 is the lambda argument and p2 the completion. A new instance is created and its first
     * step runs with Unit as the incoming result, so the started-false branch executes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        return when (label.toInt()) {
            // These three labels collect state flows and end in Unreachable.fail. Here invoke
            // reports the suspension marker whatever resumeRaw returned.
            15, 22, 26 -> {
                (createRaw(p1, p2 as CoroutineContinuation) as SuspendStepContinuation).resumeRaw(unit)
                suspended
            }
            else -> (createRaw(p1, p2 as CoroutineContinuation) as SuspendStepContinuation).resumeRaw(unit)
        }
    }

    /**
     * A success passes its value straight through. A failure is first wrapped by
     * ResultUtils.failure, so resumeRaw gets one untyped value in both cases.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Returns Unit, a block-specific value or null, or the suspension marker when the block's
     * single suspending call did not finish synchronously. Each block reads its inputs from arg1
     * to arg3 by casting, so a wrong type for the label fails with ClassCastException.
     */
    fun resumeRaw(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            // Emits interaction arg2 into source arg1, then runs the optional Runnable in arg3
            // once emission has finished.
            0 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val source = arg1 as InteractionEmitter
                    val event = arg2 as InteractionEvent
                    // Set before the suspending call so that a resume after suspension lands in
                    // the started branch and does not emit a second time.
                    started = true
                    if (source.emit(event, this) === suspended) return suspended
                }
                // The callback runs on both the synchronous and the resumed path. A null arg3
                // simply skips it.
                val callback = arg3 as CompletionCallback?
                callback?.run()
                return unit
            }
            // Collects flow arg2 with a StepDispatcher (mode 0) built from block arg3 and the
            // scope that arrived as the lambda argument.
            1 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val flow = arg2 as FlowSource
                    val block = arg3 as TwoArgFunction
                    val collector = StepDispatcher(block, arg1 as CoroutineScope, 0)
                    // The scope now lives in the collector, so the field is cleared before
                    // suspending and the instance no longer holds it.
                    arg1 = null
                    started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return unit
            }
            // Runs three-argument function arg2 with the lambda's scope and the SignIn from arg3,
            // completing when that call completes.
            2 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val scope = arg1 as CoroutineScope
                    val block = arg2 as TriFunction
                    val signIn = arg3 as SignIn
                    arg1 = null
                    started = true
                    if (block.invoke(scope, signIn, this) === suspended) return suspended
                }
                return unit
            }
            // Runs the two-argument block in arg1 with arg2, then cancels scope arg3 with an
            // AnchoredDragFinishedSignal.
            3 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val block = arg1 as TwoArgFunction
                    started = true
                    if (block.invoke(arg2, this) === suspended) return suspended
                }
                // Reached only when the block returns normally or resumes without throwing. An
                // exception from the block propagates and skips this cancellation.
                RuntimeHelpers.cancelScope(arg3 as CoroutineScope, AnchoredDragFinishedSignal())
                return unit
            }
            // Unlike the other blocks, the first step does not pass result through o.u0. Instead
            // it wraps the incoming result in a holder given to LatestCollector. That collector
            // collects the flow made from the Function0 in arg2 and dispatches to block arg3
            // within the lambda's scope.
            4 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    val holder = SupportHelpers.refOf(result)
                    val flow = CommonHelpers.toFlow(arg2 as Function0<Any?>)
                    val block = arg3 as TwoArgFunction
                    val collector = LatestCollector(holder, arg1 as CoroutineScope, block, 0)
                    arg1 = null
                    started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                return unit
            }
            // Calls block arg2 inside the drag scope taken from the anchored state in arg3,
            // passing the anchors received as the lambda argument.
            5 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val anchors = arg1 as AnchorSet
                    val block = arg2 as TriFunction
                    // Only the drag scope is kept from arg3; the anchored state itself is not
                    // referenced again.
                    val scope = (arg3 as Anchored).dragScope as DragScopeRef
                    arg1 = null
                    started = true
                    if (block.invoke(scope, anchors, this) === suspended) return suspended
                }
                return unit
            }
            // Same as block 5, except that the lambda argument is a pair: first is the anchor set
            // and second is the target value, which go to the four-argument block.
            6 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val pair = arg1 as ValuePair
                    val anchors = pair.first as AnchorSet
                    val target = pair.second
                    val block = arg2 as QuadFunction
                    val scope = (arg3 as Anchored).dragScope as DragScopeRef
                    arg1 = null
                    started = true
                    if (block.call(scope, anchors, target, this) === suspended) return suspended
                }
                return unit
            }
            // Animates controller.animatable toward the target in arg2 using the spec in arg3. The
            // block finishes with Unit once the animation call returns.
            7 -> {
                val controller = arg1 as Controller
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val animatable = controller.animatable
                    val spec = arg3 as Request2
                    started = true
                    if (AnimatableValue.animateToDefault(animatable, arg2, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Starts a widget update with context arg2 and request arg3.
            8 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val updater = arg1 as WidgetUpdater
                    val context = arg2 as Context
                    val request = arg3 as WidgetRequest
                    started = true
                    updater.update(context, request, this)
                    // The suspension marker is returned whatever update returned, so this block
                    // completes only when this continuation is resumed. The started branch then
                    // returns Unit.
                    return suspended
                }
                return unit
            }
            // Marks the CourseSync in arg2 as fetching, then delegates to the fetcher of the
            // repository in arg3 with the lambda's SignIn.
            9 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                    // The value the fetcher resumes with becomes the lambda's result unchanged.
                    return result
                }
                o.u0(result)
                val signIn = arg1 as SignIn
                (arg2 as CourseSync).fetching()
                val task = (arg3 as SyncRepository).fetcher
                arg1 = null
                started = true
                // The fetcher's direct return is passed through, including the suspension marker,
                // so no Unit is substituted here.
                return task.invoke(signIn, this)
            }
            // Pulls notification settings for the worker. Any failure becomes a FailureResult
            // instead of propagating, and then it is sorted.
            10 -> {
                val outcome: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    outcome = try {
                        o.u0(result)
                        result as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    o.u0(result)
                    val worker = arg2 as BackgroundSyncWorker
                    // The id may be null and is passed to pullSettings as is.
                    val id = arg3 as Long?
                    outcome = try {
                        val store = worker.notificationSettings
                        arg1 = null
                        started = true
                        val pulled = store.pullSettings(id, this)
                        if (pulled === suspended) return suspended
                        // A synchronous result is cast to Boolean. A non-Boolean result throws
                        // here and is captured as a failure like any other error.
                        pulled as Boolean
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                val error = ResultHelpers.exceptionOrNull(outcome)
                if (error != null) {
                    // Cancellation is rethrown so that cancelling the worker still stops this
                    // coroutine. For example, an IOException from pullSettings is only logged and
                    // the block returns Unit.
                    if (error is CancellationException) {
                        throw error
                    }
                    SupportHelpers.logWarning("notification settings pull failed: ", "BackgroundSyncWorker", error)
                }
                return unit
            }
            // Shows a blocking overlay while the lock is active, then dismisses it if the lock has
            // since ended.
            11 -> {
                val lockState = arg1 as LockState
                val visibility = arg3 as Visibility
                val state = arg2 as MutableState3
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    // If the lock is inactive at the start, nothing is shown and nothing suspends.
                    // The tail check then finds state false unless it was already true.
                    if (lockState.isActive()) {
                        state.value = true
                        started = true
                        // Shown with PreventUserInput priority. The call returns once the show
                        // operation finishes, which may be long after the lock state has changed.
                        if (visibility.show(MutationPriority.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Example: the lock is active at the start, the overlay is shown, and the lock is
                // released by the time show returns. That gives state true, visible, and not
                // active, so state is reset and the overlay is dismissed.
                if ((state.value as Boolean) && visibility.isVisible() && !lockState.isActive()) {
                    state.value = false
                    visibility.dismiss()
                }
                return unit
            }
            // Runs the boot receiver's rescheduling work under a 10000 ms timeout. It always
            // finishes the broadcast's PendingResult and cancels the scope afterwards.
            12 -> {
                val scope = arg2 as CoroutineScope
                val pendingResult = arg1 as BroadcastReceiver.PendingResult
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                } else {
                    o.u0(result)
                }
                try {
                    try {
                        if (started) {
                            o.u0(result)
                        } else {
                            val receiver = arg3 as BootReceiver
                            val block = ReceiverLambda(receiver, null, 0)
                            started = true
                            // A timeout surfaces as a cancellation exception, which is an
                            // Exception, so it is caught below and logged like any other failure.
                            if (TimeoutUtils.withTimeout(10000L, block, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions are logged and swallowed, so the finish and cancel below
                        // still run and the block returns Unit.
                        Log.w("BootReceiver", "Boot rescheduling failed: ".plus(ThrowableMessage.describe(e)))
                    }
                } catch (e: Throwable) {
                    // Reached only for Throwables that are not Exceptions, such as Errors. The
                    // broadcast is still finished and the scope cancelled before rethrowing.
                    pendingResult.finish()
                    RuntimeHelpers.cancelScope(scope, null)
                    throw e
                }
                pendingResult.finish()
                RuntimeHelpers.cancelScope(scope, null)
                return unit
            }
            // Submits a ResolveResult, built from session arg1, coordinates arg2 and settings
            // arg3, to the session's work queue. It completes when the queue accepts it.
            13 -> {
                val session = arg1 as CancellableSession
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val queue = session.workQueue
                    val coordinates = arg2 as Coordinates
                    val settings = arg3 as Settings2
                    val request = ResolveResult(session, coordinates, settings)
                    started = true
                    if (queue.submit(request, this) === suspended) return suspended
                }
                return unit
            }
            // Finds the position of the entry whose id equals key arg3, then fetches from the slot
            // just before it.
            14 -> {
                if (!started) {
                    o.u0(result)
                    val entries = (arg1 as BuildingDirectory).entries
                    val key = arg3 as String
                    val size = entries.size
                    var index = 0
                    var position = 0
                    // Linear scan that leaves index at the match, or at -1 when the list is
                    // exhausted. An empty list gives -1 at once.
                    while (true) {
                        if (position >= size) {
                            index = -1
                            break
                        }
                        val entry = entries[position]
                        position++
                        if (ObjectUtils.areEqual((entry as BuildingEntry).id, key)) {
                            break
                        }
                        index++
                    }
                    if (index >= 0) {
                        val fetcher = arg2 as Fetcher
                        // Example: a match at position 3 fetches 2, and a match at position 0
                        // fetches 0 because of the clamp. No match skips the fetch and returns
                        // Unit without suspending.
                        val target = Math.max(0, index - 1)
                        started = true
                        if (fetcher.fetch(target, this) === suspended) return suspended
                    }
                    return unit
                }
                if (started) {
                    o.u0(result)
                } else {
                    CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                    return null
                }
                return unit
            }
            // Collects the calendar state flow with a ResourceLambda built from arg2 and the
            // Resources in arg3.
            15 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val state = (arg1 as CalendarSyncViewModel).calendarState
                    val collector = ResourceLambda(arg2 as Key2, arg3 as Resources, 0)
                    started = true
                    if (state.flow.collect(collector, this) === suspended) return suspended
                }
                // Collection of this state flow is expected never to complete normally, so
                // reaching this point is treated as unreachable.
                Unreachable.fail()
                return null
            }
            // Collects the relay flow of source arg1 with a StepDispatcher (mode 4) built from key
            // arg2 and target arg3.
            16 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val relay: FlowCollectorRef = (arg1 as Source2).relay as RelayFlow
                    val key = arg2 as String
                    val target = arg3 as ScopedRelay
                    val collector = StepDispatcher(key, target, 4)
                    started = true
                    if (relay.collect(collector, this) === suspended) return suspended
                }
                return unit
            }
            // Opens camera arg2 through the manager's opener, with callback arg3 receiving
            // results.
            17 -> {
                val callback = arg3 as Callback
                val cameraId = arg2 as String
                val error: Exception = if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    // On resume, a normal result returns null. An Exception falls through to the
                    // error reporting below.
                    try {
                        o.u0(result)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    o.u0(result)
                    try {
                        val opener = (arg1 as CameraCaptureManager).cameraOpener
                        started = true
                        opener.openCamera(cameraId, callback)
                        if (unit === suspended) return suspended
                        // A successful synchronous open returns null. Every path of this block
                        // returns null, not Unit.
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                // Every caught Exception is logged with the formatted camera id before the error
                // code is examined.
                Log.w("CXCP", "Failed to open ".plus(CameraIdFormatter.format(cameraId)), error)
                val code = RuntimeHelpers.errorCodeOf(error)
                // Example: if errorCodeOf gives 0, the failure is only logged. Any non-zero code
                // is sent to the callback as a CAMERA2_EXCEPTION CameraError with no device.
                if (code != 0) {
                    val errorCode = CameraErrorCode(code)
                    val type = CameraErrorType.CAMERA2_EXCEPTION
                    callback.onError(null, CameraError(type, errorCode, error, 2))
                }
                RuntimeHelpers.errorCodeOf(error)
                return null
            }
            // Turns flow arg3 into a channel produced in the lambda's scope and emits every
            // element into sink arg2.
            18 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val sink = arg2 as FlowSink
                    // produceIn starts a producer coroutine in that scope, so the scope must still
                    // be active here.
                    val channel = (arg3 as FlowCollectorRef).produceIn(arg1 as CoroutineScope)
                    arg1 = null
                    started = true
                    val emitted = FlowEmitters.emitAll(sink, channel, true, this)
                    if (emitted === suspended) return suspended
                }
                return unit
            }
            // Sends arg3 through send target arg2 and reports the outcome as a SendResult instead
            // of throwing.
            19 -> {
                val outcome: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    outcome = try {
                        o.u0(result)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    o.u0(result)
                    val target = arg2 as SendTarget
                    // Any Throwable from deliver, whether raised synchronously or on resume, is
                    // captured rather than propagated.
                    outcome = try {
                        arg1 = null
                        started = true
                        if (target.deliver(this, arg3) === suspended) return suspended
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                var value: Any? = unit
                // Example: success gives SendResult(Unit), and a failure with cause e gives
                // SendResult(ClosedResult(e)).
                if (outcome is FailureResult) {
                    value = ClosedResult(ResultHelpers.exceptionOrNull(outcome))
                }
                return SendResult(value)
            }
            // Issues a request with the method and path from params arg2 and headers arg3, using
            // the client of the manager in arg1.
            20 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                    // The response the request resumes with is returned as the lambda's value.
                    return result
                }
                o.u0(result)
                val client = (arg1 as ClassTableShareManager).client
                val params = arg2 as Params
                val method = params.method
                val path = params.path
                val headers = arg3 as Map<*, *>
                started = true
                // The call's direct return, including the suspension marker, is passed through
                // unchanged.
                return ApiClient.requestDefault(client, method, path, headers, null, this, 24)
            }
            // Loads a ClassTableShareManager with two controller callbacks (5 and 6), key arg2 and
            // listener arg3.
            21 -> {
                val controller = arg1 as ActionController
                val loaded: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                    loaded = result
                } else {
                    o.u0(result)
                    val client = controller.apiClient
                    val firstCallback = Callbacks(controller, 5)
                    val secondCallback = Callbacks(controller, 6)
                    val key = arg2 as String
                    val listener = arg3 as LoadListener
                    started = true
                    loaded = ActionController.loader.load(client, firstCallback, secondCallback, key, listener, this)
                    if (loaded === suspended) return suspended
                }
                // A null result leaves the session state untouched. A non-null manager is written
                // into controller.sessionState.
                val manager = loaded as ClassTableShareManager?
                if (manager != null) {
                    val slot = controller.sessionState
                    slot.update(null, manager)
                }
                return unit
            }
            22 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val state = (arg1 as ClassTableViewModel).classTableState
                    val collector = StepDispatcher(arg2 as Key2, arg3 as String, 7)
                    started = true
                    if (state.flow.collect(collector, this) === suspended) return suspended
                }
                Unreachable.fail()
                return null
            }
            // Runs a save through the view model's client for course arg3 and entry arg2, and
            // reports only the FAILED outcome.
            23 -> {
                val viewModel = arg1 as ClassTableViewModel
                val outcome: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                    outcome = result
                } else {
                    o.u0(result)
                    val client = viewModel.classTableClient
                    val entryKey = arg2 as String
                    val courseUid = arg3 as String
                    started = true
                    outcome = client.execute(DailyFullComparisonHelpers(client, courseUid, entryKey, 9), this)
                    if (outcome === suspended) return suspended
                }
                // Any other outcome, or null, leaves saveEvents unchanged. FAILED posts
                // SAVE_FAILED.
                if (outcome as SaveOutcome? == SaveOutcome.FAILED) {
                    viewModel.saveEvents.post(SaveEvent.SAVE_FAILED)
                }
                return unit
            }
            // Runs an edit through the view model's editRunner while course arg3 is counted as
            // pending, and clears that mark on every exit.
            24 -> {
                val courseUid = arg3 as String
                val viewModel = arg2 as ClassTableViewModel
                val holder: BooleanHolder
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    // The holder was stored in arg1 before suspending, so the resumed step clears
                    // the same holder.
                    holder = arg1 as BooleanHolder
                    try {
                        o.u0(result)
                    } catch (e: Throwable) {
                        clearPending(holder, viewModel, courseUid)
                        throw e
                    }
                } else {
                    o.u0(result)
                    holder = BooleanHolder()
                    // True means this run still owes a removal of courseUid from pendingCourseIds.
                    // clearPending drops it once and then sets it false.
                    holder.value = true
                    val locked: Any? = try {
                        val runner = viewModel.editRunner
                        val block = ItemLookupLambda(viewModel, courseUid, holder, null, 0)
                        arg1 = holder
                        started = true
                        runner.run(block, this)
                    } catch (e: Throwable) {
                        clearPending(holder, viewModel, courseUid)
                        throw e
                    }
                    if (locked === suspended) return suspended
                }
                clearPending(holder, viewModel, courseUid)
                return unit
            }
            // Imports courses arg2 with the view model's selected key and schedule result arg3,
            // then triggers a refresh.
            25 -> {
                val viewModel = arg1 as ClassTableViewModel
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val courses = arg2 as ArrayList<*>
                    val selected = viewModel.selectedKey.value as String?
                    val scheduleResult = arg3 as ScheduleResult
                    started = true
                    if (viewModel.importCourses(courses, selected, scheduleResult, this) === suspended) {
                        return suspended
                    }
                }
                // Runs only after the import has completed without throwing, whether synchronously
                // or on resume.
                viewModel.refreshSignal.refresh()
                return unit
            }
            // Collects the course sync state flow with a StepDispatcher (mode 9) built from the
            // Context in arg2 and the string in arg3.
            26 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val state = (arg1 as CourseSyncViewModel).courseSyncState
                    val collector = StepDispatcher(arg2 as Context, arg3 as String, 9)
                    started = true
                    if (state.flow.collect(collector, this) === suspended) return suspended
                }
                // As with the other state-flow collectors, collection is not expected to end
                // normally.
                Unreachable.fail()
                return null
            }
            // Runs block arg3 in its own scope for a widget broadcast, logs failures, cancels
            // scope arg1, and always finishes PendingResult arg2.
            27 -> {
                val pendingResult = arg2 as BroadcastReceiver.PendingResult
                val scope = arg1 as CoroutineScope
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                } else {
                    o.u0(result)
                }
                try {
                    try {
                        if (started) {
                            o.u0(result)
                        } else {
                            val block = ScopedBlock(arg3 as TwoArgFunction, null, 0)
                            started = true
                            if (RuntimeHelpers.runScope(block, this) === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                        try {
                            // A plain cancellation with no cause is not logged. Example:
                            // cancellation caused by an IOException is logged, but a bare
                            // cancellation is silent. Either way the failure is swallowed and the
                            // scope is then cancelled.
                            if (e !is CancellationException || e.cause != null) {
                                ValueSink.consume(Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e))
                            }
                        } catch (logError: Throwable) {
                            // If logging itself throws, the scope is still cancelled before that
                            // error escapes to the outer handler.
                            RuntimeHelpers.cancelScope(scope, null)
                            throw logError
                        }
                    }
                    RuntimeHelpers.cancelScope(scope, null)
                } catch (e: Throwable) {
                    try {
                        // An IllegalStateException from finish is logged only, so the original
                        // error still propagates.
                        pendingResult.finish()
                    } catch (finishError: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                    }
                    throw e
                }
                try {
                    // Finish is attempted on the normal path as well. An IllegalStateException
                    // here is logged and the block still returns Unit.
                    pendingResult.finish()
                } catch (e: IllegalStateException) {
                    Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                }
                return unit
            }
            // Syncs session arg1 using key arg2 and gateway arg3, completing when syncWith
            // completes.
            28 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                } else {
                    o.u0(result)
                    val session = arg1 as SessionSuspendLambda
                    val key = arg2 as String
                    val gateway = arg3 as SignInGateway
                    started = true
                    if (session.syncWith(key, gateway, this) === suspended) return suspended
                }
                return unit
            }
            else -> {
                val collected: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    o.u0(result)
                    collected = result
                } else {
                    o.u0(result)
                    val scope = arg1 as CoroutineScope
                    val keys = SessionSuspendLambda.sessionKeys
                    val session = arg2 as SessionSuspendLambda
                    val hash = arg3 as String
                    val deferred = ArrayList<Any?>(CollectionSizes.sizeOrDefault(keys, 10))
                    // Each key is cast to String, so a non-String key fails before any later
                    // deferreds are created. Those already started keep running in the scope.
                    for (credential in keys) {
                        deferred.add(
                            AsyncBuilders.asyncDefault(
                                scope,
                                null,
                                null,
                                CoroutineBlock(session, hash, credential as String, null, 10),
                                3
                            )
                        )
                    }
                    arg1 = null
                    started = true
                    // Example: three keys give three deferreds. awaitAll produces three results in
                    // key order, and merge combines them into the returned value.
                    collected = AwaitHelpers.awaitAll(deferred, this)
                    if (collected === suspended) return suspended
                }
                // The merged value, not Unit, is the lambda's result for this label.
                return CollectionMerges.merge(collected as Iterable<*>)
            }
        }
    }

    companion object {
        /**
         * Message used when a resume reaches a block that was never started.
         */
        private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

        @JvmStatic
        fun clearPending(holder: BooleanHolder, viewModel: ClassTableViewModel, courseUid: String) {
            if (holder.value) {
                viewModel.editState.pendingCourseIds.remove(courseUid)
            }
            holder.value = false
        }
    }
}
