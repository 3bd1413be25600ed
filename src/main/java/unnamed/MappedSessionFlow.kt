package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/**
 * What the app's account effects watch of a sign-in series' events (see [SeriesEvents]): kind 0
 * keeps the run events ([FlowEvent]: a run ended, the account was reset), which the account effects
 * (AccountNotificationManager) act on; the other events of the series are for other listeners.
 */
class MappedSessionFlow(private val source: Flow<*>, private val kind: Byte) : Flow<FlowEvent> {
    override suspend fun collect(collector: FlowCollector<FlowEvent>) {
        when (kind.toInt()) {
            0 -> source.filterIsInstance<FlowEvent>().collect(collector)
            else -> throw IllegalArgumentException("no session mapping of kind $kind")
        }
    }
}
