/*
 * Exposes steps of a BackgroundSyncWorker sync as separate suspend calls, each forwarding directly
 * to one worker member; callers choose the order.
 */
package unnamed

import org.landevia.app.tigerduck.notification.BackgroundSyncWorker

/**
 * [BackgroundSyncWorker] 同步流程中嘅各個步驟。
 */
class SyncWorkerAction(private val worker: BackgroundSyncWorker) {
    suspend fun refreshPrimary() {
        worker.paidataPrimaryProvider.awaitAndRefresh()
    }

    suspend fun syncSubscriptions() {
        worker.autoSync.subscriptions()
    }

    /** 回傳 [BackgroundSyncWorker.assignmentsCascade] 嘅結果。 */
    suspend fun runAssignmentsCascade() = worker.assignmentsCascade()
}
