package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.ConflictDetector as SyncConflictDetector

/**
 * Re-checks the pending data of [signIn] against [assignmentKeys].
 *
 * The work is dropped when [generation] no longer matches the owner's current generation or when
 * [signIn] is no longer the current account. Otherwise it either:
 *  - hands the remaining conflicts to [callback], or
 *  - saves [assignmentKeys] for the account and, when they include "assignments", refreshes the
 *    assignments.
 */
internal class ReenableSyncJob(
    private val owner: SyncConflictDetector,
    private val signIn: SignIn,
    private val assignmentKeys: Set<String>,
    private val generation: Int,
    private val callback: (SyncConflictData) -> Unit
) {

    /**
     * Performs the recheck. Always decrements the owner's active request counter in `finally`,
     * also on the early-return path when [generation] is stale.
     */
    suspend fun run() {
        try {
            val refreshed = owner.dataSource.loadPending(signIn)
            val conflicts = owner.collectConflictMessages(refreshed, assignmentKeys)
            // The generation is read under owner.lock and only after loadPending returns, so a
            // generation change made while loading discards this result.
            val stillCurrent = synchronized(owner.lock) {
                owner.lock.generation == generation
            }
            if (!stillCurrent) return
            if (!signIn.isCurrent) return
            if (conflicts.isEmpty()) {
                val client = owner.sessionManager.store.client
                // Adds assignmentKeys to the keys already saved instead of replacing them.
                client.saveAssignments(client.loadAssignments() + assignmentKeys, signIn)
                if ("assignments" in assignmentKeys) {
                    owner.assignmentChecker.syncRepository.refreshAssignments(signIn)
                }
                return
            }

            // Only reached with at least one conflict; the summary has one message per line.
            callback(
                SyncConflictData(
                    assignmentKeys = assignmentKeys.toSet(),
                    summary = conflicts.joinToString("\n"),
                    pending = refreshed
                )
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.e(
                "SyncReenable",
                "[reenable] checkPendingConflicts FAILED \u2014 pending kept for retry: " +
                    ThrowableMessage.describe(error)
            )
            // Pending data is left in place; it is not cleared here.
        } finally {
            // Runs on every exit, including both early returns and a caught failure, so the
            // counter is always decremented once per run.
            owner.activeRequestCounter.count.decrementAndGet()
        }
    }
}

// The run's reads, under the names it uses: the owner's running count; the synced kinds
// ("syncedCategories") the checked kinds are added to; the sync/full snapshot, read off the main
// thread; and, once assignments sync again, the course-ignore lane's send of what waits.
private val AtomicCounter.count: AtomicInteger get() = counter
private val AppPreferences.store: SyncedTablesState get() = tableState
private val SyncedTablesState.client: SyncedTableStore get() = store
private fun SyncedTableStore.loadAssignments(): Set<String> = current()
private fun SyncedTableStore.saveAssignments(kinds: Set<String>, signIn: SignIn) = save(kinds, signIn)
private suspend fun AlertStore.loadPending(signIn: SignIn): CourseSyncData = withContext(Dispatchers.IO) { fetchSnapshot(signIn) }
private suspend fun CourseIgnoreSync.refreshAssignments(signIn: SignIn) = syncPending(signIn)
