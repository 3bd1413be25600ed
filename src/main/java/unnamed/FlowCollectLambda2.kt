/*
 * Runs one of three coroutine bodies chosen by variant: a single owner.refresh() call, or a
 * collection of a snapshotFlow read through SnapshotReader that drops repeated values before
 * passing each to a PlaybackStateCollector.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

class FlowCollectLambda2(
    private val owner: StateHolder,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> owner.refresh()

            // collect does not return while the snapshot flow is active; only cancellation of the
            // scope ends it.
            1.toByte() -> snapshotFlow(SnapshotReader(owner, 5))
                .distinctUntilChanged(ValueEquivalence.instance)
                .collect(PlaybackStateCollector(owner, 0))

            else -> snapshotFlow(SnapshotReader(owner, 4))
                .distinctUntilChangedBy(KeySelector(25))
                .collect(PlaybackStateCollector(owner, 1))
        }
    }
}
