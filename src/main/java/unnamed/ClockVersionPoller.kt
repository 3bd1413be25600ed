package unnamed

import org.landevia.app.tigerduck.shared.clock.AppClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ClockVersionPoller {

    // Publishes the clock version now and again whenever the clock override changes.
    suspend fun watchVersion(producer: ProducerScope<Long>) {
        // The listener and the initial send both use trySend, so they never suspend.
        val listener: () -> Unit = { producer.trySend(AppClock.version()) }
        AppClock.addOverrideListener(listener)
        producer.trySend(AppClock.version())
        // Suspends until the channel closes, then unregisters the listener.
        producer.awaitClose { AppClock.removeOverrideListener(listener) }
    }

    // Emits the current time once a minute, forever.
    suspend fun tickEveryMinute(collector: FlowCollector<Long>): Nothing {
        while (true) {
            // The first value arrives after one minute, not at once.
            delay(60000L)
            collector.emit(AppClock.nowMillis())
        }
    }

    // Waits frame after frame for as long as the scope stays active.
    suspend fun awaitFramesWhileActive(scope: CoroutineScope) {
        // The loop checks the given scope but waits on the frame clock of the calling coroutine.
        while (scope.coroutineContext.isActive) {
            frameClockOf(coroutineContext).awaitFrame { }
        }
    }
}
