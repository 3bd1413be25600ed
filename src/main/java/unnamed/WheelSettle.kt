package unnamed
import androidx.compose.runtime.MutableState as kj6

class WheelSettle(
    private val wheel: WheelPicker,
    private val offset: Float,
    private val animate: Boolean,
    private val first: kj6<DelayDuration>,
    private val second: kj6<PackedColor>
) {

    /**
     * Both states are read at call time, so the latest packed values are passed to animateSettle.
     */
    suspend operator fun invoke() {
        // The first state packs two floats into one long: high 32 bits, then low 32 bits.
        wheel.animateSettle(
            Float.fromBits((first.value.packedValue shr 32).toInt()),
            Float.fromBits((first.value.packedValue and 0xffffffffL).toInt()),
            offset,
            animate,
            second.value.packedValue,
            BooleanHolder2(0)
        )
    }
}
