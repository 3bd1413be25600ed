/*
 * Tracks one FlowHolder2 per worker name and schedules WorkManager jobs for them. Replacing a
 * tracked holder, by enqueue or shutdown, closes the old holder's channel, clears its active flag
 * and cancels its job. shutdown drains buffered items and either drops the holder or replaces it
 * with one built from those items. enqueue registers the holder, then enqueues unique work under
 * its name plus a charging-gated request under a fixed name.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.await

class WorkerRegistry(
    private val oneTimeRequestFactory: FtWorkerFactory
) {
    val activeWorkers = linkedMapOf<String, FlowHolder2<*>>()

    suspend fun markScheduled(
        context: Context,
        workerName: String
    ): Boolean {
        val rawScheduled = oneTimeRequestFactory.workScheduler.isScheduled(context, workerName)
        val current = activeWorkers[workerName]
        // True only when a tracked holder is active and the scheduler also reports the work
        // scheduled; an untracked name gives false.
        return current?.active?.get() == true && rawScheduled
    }

    suspend fun <T> shutdown(result: FlowHolder2<T>): FlowHolder2<T>? {
        val cacheContext = result.channel
        val accepting = result.accepting
        val hasFreshUnits = result.active

        // Drain everything currently buffered in the channel
        val collected = mutableListOf<T>()
        // tryReceive fails once the channel is empty or closed, which ends the loop.
        do {
            val event = cacheContext.tryReceive()
            event.getOrNull()?.let(collected::add)
        } while (!event.isFailure)

        // The holder is dropped if inactive, still accepting, or nothing was buffered. For
        // example, active, not accepting and two buffered items go on to a new holder.
        if (!hasFreshUnits.get() || accepting.get() || collected.isEmpty()) {
            activeWorkers.remove(result.name)?.let { old ->
                old.channel.close(null)
                old.active.set(false)
                old.job.cancel(null)
            }
            return null
        }

        val next = FlowHolder2.withItems(result, collected)
        activeWorkers.put(next.name, next)?.let { old ->
            old.channel.close(null)
            old.active.set(false)
            old.job.cancel(null)
        }
        return next
    }

    suspend fun enqueue(context: Context, result: FlowHolder2<*>) {
        activeWorkers.put(result.name, result)?.let { old ->
            old.channel.close(null)
            old.active.set(false)
            old.job.cancel(null)
        }
        val request = OneTimeWorkRequest.Builder(oneTimeRequestFactory.workerClass)
            .setInputData(oneTimeRequestFactory.buildInputData(oneTimeRequestFactory, result))
            .build()
        // REPLACE cancels any pending work already enqueued under this name before adding the new
        // request.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(result.name, ExistingWorkPolicy.REPLACE, request)
            .await()

        val keepEnabledRequest = OneTimeWorkRequest.Builder(oneTimeRequestFactory.workerClass)
            .f()
            .setConstraints(Constraints.Builder().setRequiresCharging(true).build())
            .build()
        // KEEP leaves existing pending work under this fixed name in place, so repeated calls do
        // not stack requests while one is waiting.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("sessionWorkerKeepEnabled", ExistingWorkPolicy.KEEP, keepEnabledRequest)
            .await()
    }
}
