/*
 * Refreshes the inbox from a WorkManager worker and asks for a retry only when a hand-off run
 * returned NONE.
 */
package org.landevia.app.tigerduck.mail.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import unnamed.ExecutionPhase
import unnamed.ExecutionResult
import unnamed.InboxSyncer

class MailCheckWorker(
    context: Context,
    parameters: WorkerParameters,
    private val inboxSyncer: InboxSyncer,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val result = inboxSyncer.refresh(ExecutionPhase.WORKER)
        val shouldRetry =
            inputData.getBoolean("hand_off", false)
        // Example: hand_off true with result NONE gives retry; hand_off false, or any other
        // result, gives success.
        return if (shouldRetry && result == ExecutionResult.NONE) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    companion object {
        /**
         * Requires a connected network, for use when this worker is enqueued.
         */
        val CONSTRAINTS = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
