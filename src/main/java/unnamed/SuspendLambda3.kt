/*
 * Provides restartable coroutine bodies for pointer input, one of four chosen by kind, each run
 * with a pointer scope handed in through create. invoke builds a fresh instance per call with
 * create and starts it through resumeRaw. resumeRaw works as a small state machine: the started
 * flag tells a first run, which starts the awaited operation, from a resumption, which uses the
 * resumed result. Two kinds finish after one gesture or press; the other two loop forever,
 * reporting whether any pointer is still down until the coroutine is cancelled.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Pointer-input coroutine body; [kind] selects the behaviour and [captured] holds its captured value. */
class SuspendLambda3(
    @JvmField val captured: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : CoroutineLambda(completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the scope between create and the first run; kinds 0 and 2 clear it once read, while
     * kinds 1 and 3 keep it because their loop awaits again after each resumption.
     */
    @JvmField
    var pointerScope: Any? = null

    /**
     * False until the first run starts its await; any later resumeRaw call is treated as a
     * resumption.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Each call makes a new instance with the same captured value and kind, so every gesture
     * session starts with started false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = captured
        when (kind.toInt()) {
            0 -> {
                val lambda = SuspendLambda3(target as EventPass, completion, 0)
                lambda.pointerScope = value
                return lambda
            }
            1 -> {
                val lambda = SuspendLambda3(target as Function1<*, *>, completion, 1)
                lambda.pointerScope = value
                return lambda
            }
            2 -> {
                val lambda = SuspendLambda3(target as PressTracker, completion, 2)
                lambda.pointerScope = value
                return lambda
            }
            else -> {
                val lambda = SuspendLambda3(target as PressListener, completion, 3)
                lambda.pointerScope = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerScope?
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            // Kinds 0 and 2 return whatever the first run returns, which may be the suspended
            // marker or a finished result.
            0 -> (create(scope, completion) as SuspendLambda3).resumeRaw(Unit)
            1 -> {
                (create(scope, completion) as SuspendLambda3).resumeRaw(Unit)
                // The looping kinds never finish normally, so the suspended marker is returned
                // regardless of the run's result.
                COROUTINE_SUSPENDED
            }
            2 -> (create(scope, completion) as SuspendLambda3).resumeRaw(Unit)
            else -> {
                (create(scope, completion) as SuspendLambda3).resumeRaw(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        var outcome = result
        val pass = EventPass.Initial
        val target = captured
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val scope = pointerScope as PointerScope?
                if (started) {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    val capturedPass = target as EventPass
                    pointerScope = null
                    started = true
                    // Returns the gesture await's result directly; on resumption the resumed value
                    // is returned as the result.
                    outcome = GestureAwaits.awaitGesture(scope, capturedPass, this)
                }
                return outcome
            }
            1 -> {
                val scope = pointerScope as PointerScope
                if (started) {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    pointerScope = scope
                    started = true
                    outcome = scope.awaitEvent(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reports the pressed state for every event until cancelled
                do {
                    val event = outcome as PointerEventData
                    (target as Function1<Boolean, Any?>).invoke(!PointerEventChecks.allUp(event))
                    pointerScope = scope
                    started = true
                    outcome = scope.awaitEvent(pass, this)
                } while (outcome !== suspended)
                return suspended
            }
            2 -> {
                val scope = pointerScope as PointerScope?
                if (started) {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    pointerScope = null
                    started = true
                    // Waits for a down event with both boolean options off; only after it arrives
                    // does the tracker update.
                    if (GestureAwaits.awaitDown(scope, false, pass, false, this) === suspended) {
                        return suspended
                    }
                }
                val tracker = target as PressTracker
                // Pressed is set to the inverse of the enabled source, so a disabled source
                // records a press.
                tracker.pressed = !tracker.enabledSource.isEnabled()
                return Unit
            }
            else -> {
                val scope = pointerScope as PointerScope
                if (started) {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(outcome)
                    pointerScope = scope
                    started = true
                    outcome = scope.awaitEvent(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reports the pressed state for every event until cancelled
                do {
                    val event = outcome as PointerEventData
                    (target as PressListener).onPressChanged(!PointerEventChecks.allUp(event))
                    pointerScope = scope
                    started = true
                    outcome = scope.awaitEvent(pass, this)
                } while (outcome !== suspended)
                return suspended
            }
        }
    }
}
