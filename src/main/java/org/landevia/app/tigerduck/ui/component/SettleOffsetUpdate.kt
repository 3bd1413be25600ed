package org.landevia.app.tigerduck.ui.component

import unnamed.PullRefreshState

/**
 * One frame of the pull-to-refresh settle: moves the offset to the animated value. A refresh that
 * started during the settle has pinned the offset at its maximum, so the frame stops the settle
 * with [PinnedMidSettle] instead of moving it back.
 */
class SettleOffsetUpdate(
    private val animState: PullRefreshState,
) : (Float, Float) -> Unit {

    override fun invoke(value: Float, velocity: Float) {
        if (animState.isRefreshing) throw PinnedMidSettle()
        animState.offset.value = value
    }
}
