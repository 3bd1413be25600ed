package unnamed
import kotlin.jvm.internal.Intrinsics

class AnimatableValue(
    initialValue: Any?,
    val converter: VectorConverter,
    val visibilityThreshold: Any? = null,
    val label: String = "Animatable"
) {
    val animationState: AnimState = AnimState(converter, initialValue, null, 60)
    val isRunningState: MutableValue = StateFactory.mutableValueOf(false)
    val targetValueState: MutableValue = StateFactory.mutableValueOf(initialValue)
    val mutex: MutationLock = MutationLock()
    val defaultSpring: SpringAnimSpec = SpringAnimSpec(visibilityThreshold, 3)
    val minVector: AnimVector
    val maxVector: AnimVector
    val lowerBound: AnimVector
    val upperBound: AnimVector

    /**
     * The bound vectors are chosen by the dimension of the state vector. Any vector that is not
     * 1D, 2D or 3D gets the 4D bounds.
     */
    init {
        val vector = animationState.vector
        val oneDimensional = vector is AnimVector1D
        minVector = if (oneDimensional) {
            VectorBounds.LOWER_1D
        } else if (vector is AnimVector2D) {
            VectorBounds.LOWER_2D
        } else if (vector is AnimVector3D) {
            VectorBounds.LOWER_3D
        } else {
            VectorBounds.LOWER_4D
        }
        maxVector = if (oneDimensional) {
            VectorBounds.UPPER_1D
        } else if (vector is AnimVector2D) {
            VectorBounds.UPPER_2D
        } else if (vector is AnimVector3D) {
            VectorBounds.UPPER_3D
        } else {
            VectorBounds.UPPER_4D
        }
        // The bounds start at the full-range vectors, so clampValue skips the per-component pass
        // until they differ.
        lowerBound = minVector
        upperBound = maxVector
    }

    /**
     * Animates from the current value towards [targetValue] while holding [mutex].
     */
    suspend fun animateToTarget(
        targetValue: Any?,
        animationSpec: AnimSpec = defaultSpring,
        initialVelocity: Any? = converter.convertFromVector.invoke(animationState.vector),
        block: Function1<Any?, Any?>? = null
    ): Any? {
        // The start value and frame time are read before the mutex is taken. A mutation that holds
        // the lock can therefore change the state after they have been read.
        val startValue = currentValue()
        val animation = TargetBasedAnim(
            animationSpec,
            converter,
            startValue,
            targetValue,
            converter.convertToVector.invoke(initialVelocity) as AnimVector
        )
        val startTime = animationState.frameTime
        return MutationLock.mutate(mutex, AnimationRunBlock(this, initialVelocity, animation, startTime, block, null))
    }

    /**
     * Clamps a value to the current lower and upper bounds.
     *
     * @param value The value to clamp.
     * @return The clamped value.
     */
    fun clampValue(value: Any?): Any? {
        if (!Intrinsics.areEqual(this.lowerBound, this.minVector) || !Intrinsics.areEqual(
                this.upperBound,
                this.maxVector
            )
        ) {
            val converter = this.converter
            // Only components outside their bounds are coerced. For example, with bounds [0, 1]
            // per component, the vector (1.5, 0.5) becomes (1.0, 0.5).
            val vector = converter.convertToVector.invoke(value) as AnimVector
            var changed = false
            val size: Int = vector.size()
            var i = 0

            while (i < size) {
                if (vector.valueAt(i) < this.lowerBound.valueAt(i) || vector.valueAt(i) > this.upperBound.valueAt(
                        i
                    )
                ) {
                    vector.setValueAt(
                        i,
                        ComposeUiUtils.coerceInFloat(
                            vector.valueAt(i),
                            this.lowerBound.valueAt(i),
                            this.upperBound.valueAt(i)
                        )
                    )
                    changed = true
                }
                ++i
            }
            // When no component was moved, the original value is returned rather than a converted
            // copy.
            if (changed) {
                return converter.convertFromVector.invoke(vector)
            }
        }
        return value
    }

    /**
     * Resets the state vector and frame time and marks the animation as not running.
     */
    fun reset() {
        val state = this.animationState
        state.vector.reset()
        // animateToTarget passes frameTime as its start time, so a run right after reset starts
        // from Long.MIN_VALUE.
        state.frameTime = Long.MIN_VALUE
        this.isRunningState.setValue(false)
    }

    fun currentValue(): Any? {
        return animationState.valueState.getValue()
    }

    fun isRunning(): Boolean {
        return isRunningState.getValue() as Boolean
    }

    suspend fun snapToValue(value: Any?): Any {
        // This runs under the same mutex as animateToTarget. The result of mutate is dropped and
        // Unit is returned.
        MutationLock.mutate(mutex, SnapBlock(this, value, null, 0))
        return UnitValue.INSTANCE
    }
}
