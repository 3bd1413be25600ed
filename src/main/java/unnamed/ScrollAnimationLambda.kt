/*
 * Drives a float animation as a restartable coroutine body with two modes chosen by stateIndex.
 * With index 2 it acts as a swipe. If the current value's size reaches target, the value flies out
 * to plus or minus 2000, the action stored for that direction runs, and runMutation is then
 * awaited with 0f. Smaller values spring back to 0. Other indices move the animatable's float
 * state to target, either directly through runMutation or, when reverse is set, through
 * IndicatorMotion.animateIndicator with a start and an end event. label records the step reached,
 * so a resume of the same instance continues after the call that suspended.
 */
package unnamed
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState as MutableState3
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class ScrollAnimationLambda : SuspendLambda2, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Selects the body: 2 runs the swipe mode and any other value the float-state mode. Only index
     * 1 also lets a current value of 6 map to an ElevatedEvent start.
     */
    val stateIndex: Byte

    val animatable: AnimatableValue?

    var label: Byte = 0

    /**
     * In swipe mode this is the threshold for the absolute current value, and reaching it exactly
     * counts as past it. In the other mode it is the value the float state must reach.
     */
    val target: Float

    /**
     * In the float-state mode it picks direct mutation (false) or indicator animation (true).
     * Swipe mode overwrites it with the chosen direction, so the direction survives a suspension
     * at label 1.
     */
    var reverse: Boolean = false

    /**
     * In swipe mode this is a MutableState whose value is the action for a positive swipe, and
     * secondArgument holds the one for a negative swipe. In the other mode it is only copied into
     * new instances, and secondArgument is the end event.
     */
    val firstArgument: Any?

    val secondArgument: Any?

    constructor(animatable: AnimatableValue?, target: Float, reverse: Boolean, firstArgument: Any?, secondArgument: ChatEvent?, completion: Continuation<Unit>?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.animatable = animatable
        this.target = target
        this.reverse = reverse
        this.firstArgument = firstArgument
        this.secondArgument = secondArgument
    }

    /**
     * This swipe-mode constructor fixes stateIndex at 2 and leaves reverse false until the swipe
     * picks a direction.
     */
    constructor(animatable: AnimatableValue?, target: Float, firstArgument: MutableState3<*>, secondArgument: MutableState3<*>, completion: Continuation<Unit>?) : super(2, completion) {
        this.stateIndex = 0x02
        this.animatable = animatable
        this.target = target
        this.firstArgument = firstArgument
        this.secondArgument = secondArgument
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<*>) as Continuation<Unit>

    /**
     * Builds a fresh instance bound to completion with the same fields. Indices 0, 1 and 2 are
     * kept and any other index becomes 3, and swipe-mode copies do not carry reverse over.
     */
    fun createRaw(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val second = secondArgument
        val first = firstArgument
        return when (stateIndex.toInt()) {
            0 -> ScrollAnimationLambda(animatable, target, reverse, first, second as ChatEvent?, completion as Continuation<Unit>, 0)
            1 -> ScrollAnimationLambda(animatable, target, reverse, first, second as ChatEvent?, completion as Continuation<Unit>, 1)
            2 -> ScrollAnimationLambda(animatable, target, first as MutableState3<*>, second as MutableState3<*>, completion as Continuation<Unit>)
            else -> ScrollAnimationLambda(animatable, target, reverse, first, second as ChatEvent?, completion as Continuation<Unit>, 3)
        }
    }

    /**
     * Each launch runs the body on a new copy, so it never touches this instance's label or
     * reverse.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (createRaw(scope, completion) as ScrollAnimationLambda).resumeRaw(Unit)
    /**
     * A failed Result is wrapped by ResultUtils.failure before it reaches resumeRaw, so both
     * outcomes arrive as a single value.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Returns COROUTINE_SUSPENDED when an awaited call suspends and Unit once the body is done. It
     * returns null after reporting an unknown label.
     */
    fun resumeRaw(result: Any?): Any? {
        val anim = animatable
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val goal = target
        var outcome: Any? = Unit
        when (stateIndex.toInt()) {
            2 -> {
                var forward: Boolean
                // On resume, labels 2 and 3 mean the last awaited call has finished and the body
                // ends. Label 1 restores the direction from reverse and carries on to the action.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() != 2 && state.toInt() != 3) {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        return outcome
                    }
                    forward = reverse
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // Example: with target 100 and current -150, 150 >= 100, so forward is false,
                    // the value heads to -2000 and secondArgument's action runs. A current value
                    // of 40 instead springs back under label 3.
                    if (!(Math.abs((anim!!.currentValue() as Number).toFloat()) >= goal)) {
                        // Below the threshold: spring back to 0.
                        val spring = AnimationSpecs.springSpec(0f, 0f, null, 7)
                        label = 3
                        if (AnimatableValue.animateTo(anim, 0f, spring, null, null, this, 12) == suspended) {
                            return suspended
                        }
                        return outcome
                    }
                    forward = (anim.currentValue() as Number).toFloat() > 0f
                    val offset = if (forward) 2000f else -2000f
                    val tween = AnimationSpecs.tweenSpec(200, 0, null, 6)
                    // The direction is saved before the suspending call because locals are lost
                    // when animateTo suspends and the body is re-entered at label 1.
                    reverse = forward
                    label = 1
                    if (AnimatableValue.animateTo(anim, offset, tween, null, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                // Past the threshold: run the action for the direction, then return to 0.
                val action = if (forward) {
                    (firstArgument as MutableState3<*>).value as () -> Any?
                } else {
                    (secondArgument as MutableState3<*>).value as () -> Any?
                }
                // The action runs only after the fly-out animation has finished, whether it
                // completed at once or through a resume.
                action.invoke()
                reverse = forward
                label = 2
                // label is already 2 here, so a resume after runMutation ends the body instead of
                // running the action again.
                if (anim!!.runMutation(this, 0f) != suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }

            else -> {
                if (state.toInt() == 0) {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // If the float state already equals target, nothing is started and the body
                    // returns Unit.
                    if (!FloatState.valuesEqual((anim!!.valueState.value as FloatState).value, goal)) {
                        if (!reverse) {
                            val w = FloatState(goal)
                            label = 0x01
                            if (anim.runMutation(this, w) == suspended) {
                                outcome = suspended
                            }
                        } else {
                            val current = (anim.valueState.value as FloatState).value
                            // The start event is chosen from the current value. 0 gives
                            // TimestampHolder(0L), 1 gives FastSpec, 6 gives ElevatedEvent only
                            // for index 1, and any other value gives null.
                            val from: ChatEvent? =
                                if (FloatState.valuesEqual(current, 0f)) {
                                    TimestampHolder(0L)
                                } else if (FloatState.valuesEqual(current, 1f)) {
                                    FastSpec()
                                } else if (FloatState.valuesEqual(current, 0f)) {
                                    CounterIncrementAlt()
                                } else if (stateIndex.toInt() == 1 && FloatState.valuesEqual(current, 6f)) {
                                    ElevatedEvent()
                                } else {
                                    null
                                }
                            // The end event is always the ChatEvent passed in as secondArgument.
                            val to = secondArgument as ChatEvent?
                            label = 0x02
                            if (IndicatorMotion.animateIndicator(anim, goal, from, to, this) == suspended) {
                                outcome = suspended
                            }
                        }
                    }
                } else if (state.toInt() == 0x01 || state.toInt() == 0x02) {
                    // Labels 1 and 2 mark which call was awaited, and a resume at either just
                    // passes the result on and returns Unit.
                    androidx.glance.appwidget.protobuf.o.u0(result)
                } else {
                    // Any label other than 0, 1 or 2 is reported through CoroutineErrors.fail, and
                    // the body returns null.
                    val message = "call to 'resume' before 'invoke' with coroutine"
                    CoroutineErrors.fail(message)
                    outcome = null
                }
            }
        }
        return outcome
    }
}
