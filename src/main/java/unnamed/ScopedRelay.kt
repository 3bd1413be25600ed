/*
 * Builds a coroutine scope from the dispatcher and job carried by a TaggedPayload, and launches a
 * SuspendStepContinuation in it as soon as the relay is constructed. Closing the relay cancels
 * that scope. awaitResult races a new CloseSignal, the join of a given job and a timeout through a
 * ResultCollector. The signal sits in listeners only while the wait is running.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope as b62

class ScopedRelay(
    payload: TaggedPayload,
    method: String
) : AutoCloseable {
    private val scope: b62
    private val listeners = CopyOnWriteArrayList<CloseSignal>()

    init {
        // The casts require payload.second to be a DispatcherHolder and payload.third to be a wu4;
        // any other type throws ClassCastException during construction.
        val dispatcher = (payload.second as DispatcherHolder).dispatcher
        val job = payload.third as wu4
        scope = createCoroutineScope(combineContext(dispatcher, ReadOnlyState(job)))
        // The continuation is launched from init and receives this relay, so work begins before
        // the constructor returns.
        CoroutineLauncher.launch(scope, null, null, SuspendStepContinuation(payload, method, this, null, 16.toByte()), 3)
    }

    override fun close() {
        // Cancelling the scope ends the work launched in init.
        cancelScopeWith(scope, null)
    }

    /** Waits until the signal completes, the job finishes or the timeout elapses. */
    suspend fun awaitResult(timeout: Long, job: Job): Boolean {
        val signal = CloseSignal()
        listeners.add(signal)
        val collector = ResultCollector(coroutineContext)
        collector.onComplete(
            signal.awaitClose(),
            ItemLookupLambda(2, null, 1)
        )
        collector.onCancel(
            (job as JoinableJob).joinClause(),
            SelectLambda(1, null, 0)
        )
        collector.register(
            PendingCallback(
                collector,
                DurationValue(AnimationSpecs.toMillis(timeout)),
                OnTimeoutRegistration,
                PassThroughResult,
                SelectMarkers.NO_PARAMETER,
                SelectLambda(1, null, 1),
                null
            ),
            false
        )

        val result = try {
            collector.await()
        } finally {
            // The finally block removes the signal even when await throws or is cancelled, so
            // listeners never keeps a signal past its wait.
            listeners.remove(signal)
        }
        return result
    }
}
