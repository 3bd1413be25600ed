/*
 * Runs a background mail indexing pass as a WorkManager coroutine worker, handing the repository a
 * check of whether this worker has been stopped.
 */
package org.landevia.app.tigerduck.mail.index

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import unnamed.MailFetchDefaults

class MailIndexWorker(
    context: Context,
    parameters: WorkerParameters,
    private val indexService: MailFetchDefaults,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            (indexService as MailRepository)
                .runExclusiveSync { isStopped }
            Result.success()
        } catch (error: MailError) {
            // Network and busy-server errors ask WorkManager to retry later; any other MailError
            // ends as success, so the job is not run again.
            when (error) {
                is MailError.Network,
                is MailError.ServerBusy -> Result.retry()

                else -> Result.success()
            }
        }
    }
}
