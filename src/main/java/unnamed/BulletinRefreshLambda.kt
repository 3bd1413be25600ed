/*
 * Runs one of two suspend jobs on a coroutine scope, chosen by the constructor used. The owner
 * constructor sets kind 0, which loads one bulletin page into the owner's UI state. The loader
 * takes a filter snapshot, fetches, and drops the result if the filters changed meanwhile.
 * Otherwise it merges, publishes and then either launches a sync for the next cursor or stores the
 * final ids. The four-argument constructor sets kind 1, which refreshes once and then loops until
 * the scope is no longer active, waiting or refreshing on each pass.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BulletinRefreshLambda private constructor(
    private val kind: Byte,
    private val owner: BulletinViewModel?,
    private val refreshIntervalMs: Long,
    private val initialRefresh: State<suspend () -> Unit>?,
    private val lastChangeAt: State<() -> Long?>?,
    private val refresh: State<suspend () -> Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading mode: the poll fields stay null, so an instance built here only takes the
     * refreshBulletins path.
     */
    constructor(owner: BulletinViewModel) : this(0, owner, 0L, null, null, null)

    /**
     * Polling mode: each State is read again at every use, so a newer lambda stored in it takes
     * effect on the next pass.
     */
    constructor(
        refreshIntervalMs: Long,
        initialRefresh: State<suspend () -> Unit>,
        lastChangeAt: State<() -> Long?>,
        refresh: State<suspend () -> Unit>
    ) : this(1, null, refreshIntervalMs, initialRefresh, lastChangeAt, refresh)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> refreshBulletins(scope)
            else -> poll(scope)
        }
    }

    private suspend fun refreshBulletins(scope: CoroutineScope) {
        val owner = this.owner!!
        owner._uiState.update { it.copy(loading = LoadInProgress, refreshing = false) }
        // Taken before the fetch so that the check after it can tell whether the filters moved
        // while the request was in flight.
        val filterSignature = owner.currentSnapshot()
        try {
            val response = owner.bulletinRepo.fetchBulletins(null)
            // Stops before any state is written if the scope was cancelled during the fetch.
            scope.ensureActive()
            // Drop the result when the filters changed while this page was loading.
            if (!owner.isSnapshotCurrent(filterSignature)) {
                owner.clearState()
                return
            }
            val now = System.currentTimeMillis()
            // Items already shown come first and the new page follows, and the combined list is
            // passed to dedupeBulletins.
            val merged = owner.dedupeBulletins(owner.uiState.value.items + response.items)
            owner.pendingVersion = response.nextCursor
            owner.taxonomyFetcher.putSummaries(merged)
            owner._uiState.update {
                with(BulletinViewModel) {
                    it.copy(
                        items = merged,
                        loading = LoadIdle,
                        canLoadMore = response.nextCursor != null,
                        loadedAt = now
                    ).applyFilters()
                }
            }
            // A false result ends the load here, after the merged items are already published.
            if (!owner.fetchIfCurrent(merged, now, filterSignature)) {
                return
            }
            val startedAt = SystemClock.elapsedRealtime()
            val requestedCursor = response.nextCursor
            // Pairs the elapsed-realtime start with the cursor about to be requested, under the
            // taxonomyFetcher monitor.
            synchronized(owner.taxonomyFetcher) {
                owner.taxonomyFetcher.latestId = LatestId(startedAt, requestedCursor)
            }
            // Any earlier orgJob is cancelled before the new one is stored, and the job runs in
            // viewModelScope, so it outlives this call.
            if (response.nextCursor != null) {
                owner.orgJob?.cancel()
                owner.orgJob = owner.viewModelScope.launch {
                    owner.syncBulletins(this, filterSignature)
                }
            } else {
                // On the last page the ids go to preferences, and the set drops duplicate ids
                // before bulletinFetcher keeps only those.
                val ids = merged.map { bulletin -> bulletin.id }
                owner.preferences.update(ids)
                owner.bulletinFetcher.retainOnly(ArrayList(ids.toSet()))
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // loaded is reset only when nothing is shown, so a failed refresh over existing items
            // leaves them in place.
            if (owner.uiState.value.items.isEmpty()) {
                owner.loaded = false
            }
            owner._uiState.update { it.copy(loading = LoadFailed(error.message ?: "error")) }
        }
    }

    private suspend fun poll(scope: CoroutineScope) {
        // This first call does not set lastRefreshTimestamp, so with no change time known the loop
        // refreshes again at once.
        initialRefresh!!.value()
        var lastRefreshTimestamp: Long? = null
        while (scope.isActive) {
            val currentTime = System.currentTimeMillis()
            // Change times in the future are ignored.
            val changedAtMs = lastChangeAt!!.value()
                ?.takeIf { changedAt -> changedAt <= currentTime }
            // Waits out the rest of the interval from the later of the change time and the last
            // refresh. Example: interval 60000 and 45000 ms elapsed gives a 15000 ms delay. With
            // neither time known, or the interval already passed, it refreshes at once.
            val next = listOfNotNull(changedAtMs, lastRefreshTimestamp).maxOrNull()
                ?.let { scheduledAt ->
                    (refreshIntervalMs - (currentTime - scheduledAt))
                        .coerceIn(0L, refreshIntervalMs)
                }
                ?: 0L
            // After a delay the loop reads the change time again, so a change made during the wait
            // pushes the refresh further out.
            if (next > 0L) {
                delay(next)
            } else {
                // Set before refresh runs, so time spent refreshing counts toward the next
                // interval.
                lastRefreshTimestamp = currentTime
                refresh!!.value()
            }
        }
    }
}
