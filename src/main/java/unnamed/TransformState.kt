/*
 * Holds transform gesture values and a TransformPhase, plus five lazily created animatables that
 * syncAnimatables feeds. gestureStateHolder keeps the phase in Compose state, and isHandoff and
 * isMutating read it. syncAnimatables pushes the stored values into the animatables one after
 * another, possibly suspending at each. When the phase is MutatingPendingCatchUp, it then moves
 * the phase to MutatingCatchingUp, runs a catch-up lambda and finally sets Mutating if the phase
 * was not changed meanwhile.
 */
package unnamed
import unnamed.holders.ComposeHelpers3

class TransformState {
    var layoutCoordinates: MonitoringClient? = null
    var pointerInput: PointerHandler? = null
    var transformGesture: TransformCallback? = null
    var flingGesture: Spec? = null

    /**
     * Compose state starting at Idle, so reads during composition observe phase changes.
     */
    val gestureStateHolder: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf<Any?>(TransformPhase.Idle)

    val transformEvents: TransformEvents = TransformEvents(4.toByte())
    val centroidBase: Long = PackedDefaults.initial()

    var zoomPivot: Long = 0L
    var zoom: Float = 1.0f
    var zoomTarget: Float = 1.0f
    /**
     * The Long fields hold packed values; panOffset, flingOffset and panCurrent start as
     * packFloatPair(0.5f, 0.5f).
     */
    var panOffset: Long = ComposeHelpers3.packFloatPair(0.5f, 0.5f)
    var panTarget: Long = 0L
    var rotation: Float = 1.0f
    var rotationTarget: Float = 1.0f
    var fling: Long = 0L
    var flingVelocity: Long = 0L
    var flingOffset: Long = ComposeHelpers3.packFloatPair(0.5f, 0.5f)

    /**
     * zoomCurrent, zoomScale, rotationCurrent and panCurrent are refreshed from transformEvents at
     * the start of each fresh syncAnimatables run.
     */
    var zoomCurrent: Float = 1.0f
    var zoomScale: Float = 1.0f
    var rotationCurrent: Long = 0L
    var panCurrent: Long = ComposeHelpers3.packFloatPair(0.5f, 0.5f)

    /**
     * Each animatable is created on first .value access by an AnimatableFactoryLambda with its own
     * tag.
     */
    val zoomAnimatable: Lazy<Any?>
    val panAnimatable: Lazy<Any?>
    val rotationAnimatable: Lazy<Any?>
    val flingAnimatable: Lazy<Any?>
    val offsetAnimatable: Lazy<Any?>

    init {
        val factory = AnimatableFactoryLambda(20.toByte())
        // NONE skips locking, so first access to these lazies must not race across threads.
        val mode = LazyThreadSafetyMode.NONE
        zoomAnimatable = lazy(mode, factory)
        panAnimatable = lazy(mode, AnimatableFactoryLambda(21.toByte()))
        rotationAnimatable = lazy(mode, AnimatableFactoryLambda(22.toByte()))
        flingAnimatable = lazy(mode, AnimatableFactoryLambda(23.toByte()))
        offsetAnimatable = lazy(mode, AnimatableFactoryLambda(24.toByte()))
        TransformStateLambda(this, 7.toByte())
    }

    fun gestureState(): TransformPhase {
        return gestureStateHolder.value as TransformPhase
    }

    fun isHandoff(): Boolean {
        return gestureState() == TransformPhase.Handoff
    }

    /**
     * True for any of the three mutating phases; Idle and Handoff give false.
     */
    fun isMutating(): Boolean {
        return gestureState() == TransformPhase.MutatingPendingCatchUp ||
            gestureState() == TransformPhase.MutatingCatchingUp ||
            gestureState() == TransformPhase.Mutating
    }

    fun syncAnimatables(continuation: ContinuationImpl2): Any? {
        // Reused on resume (its Int.MIN_VALUE bit is set and cleared here), otherwise a new
        // wrapper; it carries the label and five values across each suspension.
        val cont: TransformSyncContinuation =
            if (continuation is TransformSyncContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                TransformSyncContinuation(this, continuation)
            }
        val outcome = cont.result
        val stateHolder = this.gestureStateHolder
        val catchingUp = TransformPhase.MutatingCatchingUp
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        var rotationValue = 0.0f
        var rotationTargetValue = 0.0f
        var flingValue = 0L
        var flingVelocityValue = 0L
        var flingOffsetValue = 0L
        // Step of the sequence below to continue from after resuming.
        val nextStep: Int
        // Label 0 starts from the stored fields. Labels 1 to 5 restore the values from cont and
        // continue at the next step; for example, resuming with label 3 gives nextStep 4, which
        // skips the pan and rotation steps. Label 6 resumes after the catch-up lambda.
        when (cont.label) {
            0 -> {
                androidx.glance.appwidget.protobuf.o.u0(outcome)
                rotationValue = this.rotation
                rotationTargetValue = this.rotationTarget
                flingValue = this.fling
                flingVelocityValue = this.flingVelocity
                flingOffsetValue = this.flingOffset
                val events = this.transformEvents
                // Missing zoom or scale values default to 1, a missing rotation to 0, and a
                // disabled pan to the packed (0.5, 0.5) pair.
                zoomCurrent = if (events.hasZoom()) (events.zoomState as androidx.compose.runtime.FloatState).floatValue else 1.0f
                zoomScale = if (events.hasScale()) (events.scaleState as androidx.compose.runtime.FloatState).floatValue else 1.0f
                val current: Long = if (events.hasRotation()) {
                    ((events.rotationState as androidx.compose.runtime.MutableState<*>).value as InlineColor).packedValue
                } else {
                    0L
                }
                rotationCurrent = current
                panCurrent = if (((events.panEnabledState as androidx.compose.runtime.MutableState<*>).value as Boolean)) {
                    ((events.panState as androidx.compose.runtime.MutableState<*>).value as PivotOffsetEquals).packedValue
                } else {
                    ComposeHelpers3.packFloatPair(0.5f, 0.5f)
                }
                val animatable = zoomAnimatable.value as AnimatableValue
                // Each step saves the five values into cont and sets the label before runMutation,
                // so a resume continues with the step after it.
                cont.rotation = rotationValue
                cont.rotationTarget = rotationTargetValue
                cont.fling = flingValue
                cont.flingVelocity = flingVelocityValue
                cont.flingOffset = flingOffsetValue
                cont.label = 1
                if (animatable.runMutation(cont, rotationValue) === suspended) {
                    return suspended
                }
                nextStep = 2
            }
            1, 2, 3, 4, 5 -> {
                flingOffsetValue = cont.flingOffset
                flingVelocityValue = cont.flingVelocity
                flingValue = cont.fling
                rotationTargetValue = cont.rotationTarget
                rotationValue = cont.rotation
                androidx.glance.appwidget.protobuf.o.u0(outcome)
                nextStep = cont.label + 1
            }
            6 -> {
                androidx.glance.appwidget.protobuf.o.u0(outcome)
                nextStep = 7
            }
            else -> {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A step runs only while nextStep has not passed it; a step that completes without
        // suspending falls through to the next one.
        if (nextStep <= 2) {
            val animatable = panAnimatable.value as AnimatableValue
            cont.rotation = rotationValue
            cont.rotationTarget = rotationTargetValue
            cont.fling = flingValue
            cont.flingVelocity = flingVelocityValue
            cont.flingOffset = flingOffsetValue
            cont.label = 2
            if (animatable.runMutation(cont, rotationTargetValue) === suspended) {
                return suspended
            }
        }
        if (nextStep <= 3) {
            val animatable = rotationAnimatable.value as AnimatableValue
            // The Long values are wrapped in OffsetValue, InlineColor and PivotOffsetEquals before
            // going to their animatables.
            val offset = OffsetValue(flingValue)
            cont.rotation = rotationValue
            cont.rotationTarget = rotationTargetValue
            cont.fling = flingValue
            cont.flingVelocity = flingVelocityValue
            cont.flingOffset = flingOffsetValue
            cont.label = 3
            if (animatable.runMutation(cont, offset) === suspended) {
                return suspended
            }
        }
        if (nextStep <= 4) {
            val animatable = flingAnimatable.value as AnimatableValue
            val color = InlineColor(flingVelocityValue)
            cont.rotation = rotationValue
            cont.rotationTarget = rotationTargetValue
            cont.fling = flingValue
            cont.flingVelocity = flingVelocityValue
            cont.flingOffset = flingOffsetValue
            cont.label = 4
            if (animatable.runMutation(cont, color) === suspended) {
                return suspended
            }
        }
        if (nextStep <= 5) {
            val animatable = offsetAnimatable.value as AnimatableValue
            val pivot = PivotOffsetEquals(flingOffsetValue)
            cont.rotation = rotationValue
            cont.rotationTarget = rotationTargetValue
            cont.fling = flingValue
            cont.flingVelocity = flingVelocityValue
            cont.flingOffset = flingOffsetValue
            cont.label = 5
            if (animatable.runMutation(cont, pivot) === suspended) {
                return suspended
            }
        }
        if (nextStep <= 6) {
            // Outside MutatingPendingCatchUp the sequence ends after the five animatables and
            // leaves the phase as it is.
            if (gestureState() != TransformPhase.MutatingPendingCatchUp) {
                return UnitValue.INSTANCE
            }
            // The phase switches to MutatingCatchingUp before the catch-up lambda runs.
            stateHolder.value = catchingUp
            val doSomething = MultiCaseSuspendLambda2(this, null, 28.toByte())
            cont.rotation = rotationValue
            cont.rotationTarget = rotationTargetValue
            cont.fling = flingValue
            cont.flingVelocity = flingVelocityValue
            cont.flingOffset = flingOffsetValue
            cont.label = 6
            if (TigerDuckUiUtils.runInCoroutine(doSomething, cont) === suspended) {
                return suspended
            }
        }
        // Promotes the phase to Mutating only if it is still MutatingCatchingUp, so a change made
        // while the lambda ran is kept.
        if (gestureState() == catchingUp) {
            stateHolder.value = TransformPhase.Mutating
        }
        return UnitValue.INSTANCE
    }
}
