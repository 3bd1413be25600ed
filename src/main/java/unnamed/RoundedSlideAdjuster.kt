/*
 * Rounds an input value away from zero and passes it with the owner's layout info to a helper.
 * When enabled, it then dispatches a bounds rectangle through the owner's requester, which may be
 * a copy built with right + 1.
 */
package unnamed

import com.google.crypto.tink.shaded.protobuf.n
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope

class RoundedSlideAdjuster(
    private val inputValue: Float,
    private val owner: SearchController,
    private val enabled: Boolean,
    private val packedFlags: Long,
    private val bounds: Rect2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Rounds away from zero; NaN and infinite values pass through unchanged
        val rounded = if (inputValue.isNaN() || inputValue.isInfinite()) inputValue
            else if (inputValue > 0f) ceil(inputValue) else floor(inputValue)
        val scrolled = (n.V(owner.layoutInfo, rounded) as Number).toFloat()
        if (enabled) {
            // The original bounds are kept unless the flag check passes and the width is zero or
            // negative; for example, left 5 and right 5 give width 0.
            val target = if (!ws9.d(packedFlags) || bounds.right - bounds.left > 0f) bounds else {
                // Empty bounds are replaced only when the helper result differs from the rounded
                // value by at least 1; for example, rounded 3 and scrolled 1.5 differ by 1.5, so
                // the copy is sent.
                if (abs(rounded - scrolled) < 1f) bounds else Rect2.copyWith(bounds, 0f, bounds.right + 1f, 0f, 11)
            }
            owner.callbacks.requester.dispatch(target)
        }
    }
}
