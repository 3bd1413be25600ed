/*
 * Fetches further bulletin pages by following the cursor held in pendingVersion. Each page is
 * appended to the items already in state, deduplicated and published through a compare-and-set
 * loop. On the last page, the merged ids go to preferences and bulletinFetcher. A refresh that is
 * no longer current hands control to restartLoading; otherwise the merged items reach
 * fetchIfCurrent at the end.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.network.model.BulletinListResponse
import org.landevia.app.tigerduck.network.model.BulletinSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.libext.KtDelays as Delays

/**
 * Loads further bulletin pages, up to five and 150 ms apart, while a cursor remains,
 * merging and deduplicating them into the UI state.
 *
 * Calls [restartLoading] if the refresh is no longer current; otherwise finishes
 * with the collected items, if any were loaded.
 */
internal suspend fun BulletinViewModel.syncBulletins(scope: CoroutineScope, refresh: RefreshRequest) {
    // Counts fetched pages. It is checked before each pause, so a sixth fetch never starts.
    var retryCount = 0
    var pendingItems: List<BulletinSummary>? = null
    // With no cursor there is nothing to page through, so state is left untouched.
    if (retryCount >= 5 || pendingVersion == null) return
    retryCount++
    Delays.pause(150L)
    while (true) {
        val integer = pendingVersion ?: break
        val response: BulletinListResponse
        try {
            response = bulletinRepo.fetchBulletins(integer)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops. Any other failure only ends paging
            // and keeps pages already merged.
            throw e
        } catch (exception: Exception) {
            break
        }
        // Stops here if the scope was cancelled during the fetch, before any state is written.
        scope.coroutineContext.ensureActive()
        if (isSnapshotCurrent(refresh)) {
            // Starting from the current state items makes pages accumulate. Deduplication drops
            // entries that several pages return.
            pendingItems = dedupeBulletins(CollectionOps.concat((uiState.value as BulletinState).items, response.items))
            pendingVersion = response.nextCursor
            taxonomyFetcher.putSummaries(pendingItems)
            // Rebuilds from the latest state and retries if another writer replaced it between
            // read and compareAndSet, so no concurrent update is lost. The flag after false is
            // true while another page exists.
            do {
                val current = uiState.value
                val updated = BulletinState.copyMasked(
                    current as BulletinState, pendingItems, null,
                    null, false, response.nextCursor != null,
                    null, null, null, null,
                    false, null, null, 0L, 16366
                )
            } while (!_uiState.compareAndSet(current, with(BulletinViewModel) { updated.applyFilters() }))
            if (response.nextCursor == null) {
                val list = ArrayList<Int>(CollectionUtils.emptyTrace(pendingItems, 10))
                for (item in pendingItems) {
                    list.add(item.id)
                }
                preferences.update(list)
                val set = list.toSet()
                bulletinFetcher.retainOnly(ArrayList(set))
                break
            }
            // For example, after the fifth page retryCount is 5, so paging stops even if a cursor
            // remains.
            if (retryCount >= 5 || pendingVersion == null) break
            retryCount++
            Delays.pause(150L)
        } else {
            // A stale refresh skips the final publish entirely.
            restartLoading()
            return
        }
    }
    // If the first fetch failed, nothing was merged and the function ends here.
    val items = pendingItems ?: return
    if (fetchIfCurrent(items, null, refresh)) {
        // pendingVersion is the cursor left over, which is null once the last page was reached.
        taxonomyFetcher.setLatestId(pendingVersion)
    }
}
