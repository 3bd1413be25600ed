/*
 * Fetches one bulletin page and merges it into the view model's state, and applies queued course
 * colour updates to a colour store. After the network call, syncPage checks for cancellation and
 * compares a snapshot taken at the start, so a response for outdated state is dropped. Only after
 * the page is committed does it cache the cursor, and the item ids are saved only once no further
 * cursor remains. syncColors applies each update while holding colorMutex.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.model.MoodleColorState

suspend fun BulletinViewModel.syncPage(pageNumber: Int, initialVersion: BulletinState) {
    val snapshot = currentSnapshot()
    try {
        val response = bulletinApi.fetchPage(pageNumber)
        coroutineContext.ensureActive()
        // The snapshot changed while the request was in flight, so this response is discarded and
        // the state cleared.
        if (!isSnapshotCurrent(snapshot)) {
            clearState()
            return
        }

        // Existing items come first, followed by the new page, before duplicates are removed.
        val nextItems = dedupeBulletins(uiState.value.items + response.items)
        pendingVersion = response.nextCursor
        taxonomyFetcher.cacheItems(nextItems)
        _uiState.update {
            BulletinViewModel.normalize(
                it.copy(
                    items = nextItems,
                    refreshing = false,
                    canLoadMore = response.nextCursor != null
                )
            )
        }
        // A failed commit stops here, so neither the cursor nor the ids are cached.
        if (!commitPage(nextItems, null, snapshot)) {
            return
        }
        taxonomyFetcher.cacheCursor(response.nextCursor)

        // More pages remain; ids are stored only after the final page, so they cover the whole
        // merged list.
        if (response.nextCursor != null) {
            return
        }

        val ids = nextItems.map { it.id }
        preferences.storeIds(ids)
        bulletinFetcher.syncIds(ids.toSet())
    } catch (error: CancellationException) {
        resetUiState()
        // Rethrown so cancellation still reaches the caller after refreshing is cleared.
        throw error
    } catch (error: Exception) {
        // Other failures are swallowed: items stay as they were and only the refreshing flag is
        // cleared.
        resetUiState()
    }
}

private fun BulletinViewModel.resetUiState() {
    _uiState.update { it.copy(refreshing = false) }
}

suspend fun MoodleColorStore.syncColors() {
    for ((stateVersion, courseInfoJson, state) in updates) {
        colorMutex.withLock {
            // Only the latest non-empty state is applied.
            if (stateVersion == version && state != MoodleColorState()) {
                // The course info JSON from the update replaces the state's own copy before it is
                // applied.
                applyState(state.copy(courseInfoJSON = courseInfoJson))
            }
        }
    }
}
