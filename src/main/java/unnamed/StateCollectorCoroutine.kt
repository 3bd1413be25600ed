/*
 * Sharing-policy body given the subscriber count. Any positive count emits START at once. At zero
 * it waits stopTimeout; a positive replayExpiration then brings a STOP followed by that wait.
 * Finally it emits STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StateCollectorCoroutine(val owner: CollectingFlowWrapper) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        val timeout = owner.replayExpiration
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(owner.stopTimeout)
        if (timeout > 0) {
            collector.emit(SharingCommand.STOP)
            delay(timeout)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
