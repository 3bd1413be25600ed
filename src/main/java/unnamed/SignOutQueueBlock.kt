package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The resume of an owed sign-out (kind 17, the only kind), launched in the sign-out's scope after
 * a sign-out ran (SignOutCoordinator2.restartSession) and at start while one is still owed
 * (TigerDuckApp.onCreate). While [SignOutState.pending] is set, it runs the clearing steps again,
 * each time after a longer wait; the manager counts the tries and stops granting them after the
 * third. Once nothing is pending (the steps cleared, the tries ran out, or a school session exists
 * again) the marker is removed, the series reopened and the widgets updated. A run stops as soon
 * as a newer sign-out has begun ([SignOutState.generation] moved on).
 */
class SignOutQueueBlock(
    private val state: SignOutState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val generation = synchronized(state.lock) { state.generation }
        var attempt = 0
        while (true) {
            val again = synchronized(state.lock) {
                if (state.generation != generation) return
                val retry = state.pending
                state.pending = false
                if (!retry) state.manager.finishSignOut()
                retry
            }
            if (!again) break
            delay(RETRY_DELAY_MILLIS shl attempt)
            attempt++
            var allCleared = true
            for (step in state.steps.all()) {
                try {
                    step.clear()
                } catch (e: Exception) {
                    allCleared = false
                    Log.w(TAG, "The resumed sign-out's ${step.javaClass.simpleName} step failed", e)
                }
            }
            synchronized(state.lock) {
                if (state.generation != generation) return
                if (!allCleared && state.manager.incrementTries()) state.pending = true
            }
        }
        // The signed-out account's data is gone, so the widgets must stop showing it.
        (state.syncRunner as SyncRunner).updateWidgets()
    }

    private companion object {
        const val TAG = "SignOutOwed"
        /** The wait before the first retry; it doubles with each further one. */
        const val RETRY_DELAY_MILLIS = 5_000L
    }
}
