package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import unnamed.LogHelper as Diagnostics
import unnamed.NotificationSyncManager as MeRepositoryImpl
import unnamed.libext.DroppedValue as LogCalls

/**
 * Drains queued push generations. Each generation waits 250 ms and is dropped when a newer one
 * has been queued meanwhile; otherwise the current notification settings are pushed under the
 * sync mutex. A failed push is queued again after a backoff, at most twice in a row.
 */
internal class NotificationSettingsPusher(
  private val owner: MeRepositoryImpl,
) {
  suspend fun run(scope: CoroutineScope) {
    for (generation in owner.syncRequests) {
      delay(250L)
      // A newer request superseded this one while waiting.
      if (generation != owner.syncGeneration.get()) continue
      val result = runCatching {
        owner.syncMutex.withLock {
          owner.runSync(generation, owner.requestBuilder(owner.settingsProvider()))
        }
      }
      val error = result.exceptionOrNull()
      if (error == null) {
        if (result.getOrThrow()) {
          owner.retryCount = 0
          val id = owner.pendingRequestId
          // The follow-up runs only if this generation is still the pending request and no newer
          // one has been queued.
          if (id != null && id == generation && generation == owner.syncGeneration.get()) {
            owner.onSyncStart()
            if (!false || !owner.followUpEnabled() ||
              (!owner.primaryGate.isOpen() || !owner.primaryFollowUp()) &&
              (!owner.secondaryGate.isOpen() || !owner.secondaryFollowUp()) &&
              !owner.fallbackGate.isOpen()
            ) {
              owner.pendingRequestId = null
              owner.syncScope.launch { owner.onPushSucceeded() }
            }
          }
        }
      } else {
        // runCatching also catches cancellation, so it is rethrown here to stop the loop rather
        // than being counted as a failed push.
        if (error is CancellationException) throw error
        Diagnostics.logFailure("notification settings push failed: ", "Push.NotifSettings", error)
        val failures = owner.retryCount + 1
        owner.retryCount = failures
        // The first failure waits 5 s and the second 30 s before requeueing. A third consecutive
        // failure is only logged. A successful push resets the count to 0.
        if (failures in 1..2) {
          delay(if (failures <= 1) 5000L else 30000L)
          // Queue the same generation again unless a newer one replaced it during the backoff.
          if (generation == owner.syncGeneration.get()) {
            owner.syncRequests.trySend(generation)
          }
        } else {
          LogCalls.consume(
            Log.w("Push.NotifSettings", "notification settings push: giving up after $failures failures"),
          )
        }
      }
    }
  }
}
