package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends until the sync gate resumes the waiting continuation.
 */
class SyncDelayJob(
	private val gate: SyncGate
) {
	/**
	 * Prepares the gate and parks the current coroutine on it.
	 */
	suspend fun awaitSignal() {
		gate.prepare()
		suspendCancellableCoroutine { continuation ->
			synchronized(gate.lock) {
				// State and continuation are set together under the lock, so a resumer sees both.
				gate.state = 20
				gate.continuation = continuation
			}
			continuation.invokeOnCancellation { gate.cancel() }
		}
	}
	
	/**
	 * Waits on the gate for at most five seconds.
	 */
	suspend fun awaitWithTimeout() {
		// A timeout returns normally, the same as a resume.
		withTimeoutOrNull(5000L) { awaitSignal() }
	}
}
