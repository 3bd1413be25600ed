/*
 * Settles a pull-to-refresh offset when invoked as a suspend function. It chooses a resting target
 * from the state's offset, maximum and refreshing flag, then springs the offset to that target,
 * passing the animated values to SettleOffsetUpdate.
 */
package org.landevia.app.tigerduck.ui.component

import unnamed.PullRefreshState
import unnamed.SettleSpring as SpringDefaults
import unnamed.animateValue
import androidx.compose.animation.core.animateValue

class SettleAnimation(
    private val animState: PullRefreshState,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val offset = animState.offset
        val maxOffset = animState.maxOffset.value
        // Past half of the maximum the offset settles open, below it settles closed.
        val target: Float = if (animState.isRefreshing) {
            // While refreshing, the target equals the current offset, so nothing moves.
            offset.value
        } else if (maxOffset <= 0f) {
            offset.value
        } else if (offset.value >= maxOffset * 0.5f) {
            // With maxOffset 100, an offset of 60 settles to 100 and an offset of 40 settles to 0.
            maxOffset
        } else {
            0f
        }
        if (offset.value != target) {
            try {
                animateValue(
                    initialValue = offset.value,
                    targetValue = target,
                    animationSpec = SpringDefaults.settleSpec,
                    block = SettleOffsetUpdate(animState),
                )
            } catch (e: PinnedMidSettle) {
                // A pinned state ends the settle without further work.
            }
        }
    }
}
