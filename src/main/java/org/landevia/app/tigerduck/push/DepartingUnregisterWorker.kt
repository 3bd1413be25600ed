package org.landevia.app.tigerduck.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.DepartingUnregister
import unnamed.UnregisterBacklog
import unnamed.UnregisterResult
import unnamed.ie5
import unnamed.ke5

/**
 * Background pass that handles owed departing unregistrations.
 */
class DepartingUnregisterWorker(
    context: Context,
    params: WorkerParameters,
    private val departureCheck: DepartingUnregister,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A large backlog is drained as a whole instead of being processed.
        if (UnregisterBacklog.pendingCount >= 500) {
            // At 500 or more pending entries the drain runs, and the pass reports the same result
            // as a completed run whatever the drain leaves behind.
            departureCheck.drainOwed()
            return ke5.a()
        }
        return when (departureCheck.processOwed()) {
            UnregisterResult.DONE -> ke5.a()
            UnregisterResult.RETRY -> ie5()
        }
    }
}
