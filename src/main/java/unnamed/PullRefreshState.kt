/*
 * Tracks a pull-to-refresh gesture. onDrag moves offset within 0..maxOffset while not refreshing.
 * setRefreshing snaps offset to maxOffset when a refresh starts. runRefresh runs a SettleAnimation
 * under a mutex so it does not overlap other mutations.
 */
package unnamed

import org.landevia.app.tigerduck.ui.component.SettleAnimation

class PullRefreshState {
    val maxOffset = ColorValue(0.0f)
    private val isRefreshingState = ComposeHelpers2.createState(false)
    val offset = ColorValue(0.0f)
    private val mutex = PriorityMutex()

    val isRefreshing: Boolean
        get() = isRefreshingState.value

    /**
     * Returns the amount actually consumed. For example, with offset 40, maxOffset 100 and a drag
     * of 80, offset becomes 100 and 60 is returned. While refreshing, nothing moves and 0 is
     * returned.
     */
    fun onDrag(dragAmount: Float): Float {
        if (isRefreshing) return 0f
        val previous = offset.value
        offset.value = offset.value.plus(dragAmount).coerceIn(0f, maxOffset.value)
        return offset.value - previous
    }

    suspend fun runRefresh() {
        mutex.mutate(MutationPriority.Default, SettleAnimation(this))
    }

    fun setRefreshing(value: Boolean) {
        // Update the state without recording reads in the current snapshot
        val snapshot = SnapshotSupport.currentSnapshot()
        val readObserver = snapshot?.readObserver
        val previousSnapshot = SnapshotSupport.makeCurrentNonObservable(snapshot)
        try {
            val previousIsRefreshing = isRefreshing
            isRefreshingState.value = value
            // Only a false-to-true change snaps the offset; turning refreshing off leaves the
            // offset where it is.
            if (value && !previousIsRefreshing) {
                offset.value = maxOffset.value
            }
        } finally {
            // Runs in finally, so the caller's snapshot and read observer come back even if a
            // write throws.
            SnapshotSupport.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
    }

}
