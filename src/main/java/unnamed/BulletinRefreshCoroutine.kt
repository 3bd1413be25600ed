/*
 * Pages through bulletins with up to five requests, merging each page into the view model's UI
 * state and fetchUseCase. Paging stops when the cursor is null, a fetch fails, or the last page
 * arrives. The last page also stores every merged item id as both source ids and hidden ids.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import org.landevia.app.tigerduck.network.model.BulletinSummary

private suspend fun BulletinViewModel.BulletinRefreshCoroutine(forceRefresh: Boolean) {
    var retries = 0
    var latestItems: List<BulletinSummary>? = null

    // Fetches at most five pages, waiting briefly before each request.
    while (retries < 5 && lastRequestId != null) {
        retries++
        delay(150)
        // Re-read after the delay, because lastRequestId can become null while waiting.
        val cursor = lastRequestId ?: break
        val response = try {
            repository.fetchBulletins(cursor, forceRefresh)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            break
        }
        coroutineContext.ensureActive()

        val merged = distinctById(uiState.value.items + response.items)
        latestItems = merged
        lastRequestId = response.nextCursor
        fetchUseCase.update(merged)
        uiState.update {
            BulletinViewModel.withFilters(
                it.copy(
                    items = merged,
                    hasMore = response.nextCursor != null,
                ),
            )
        }

        if (response.nextCursor == null) {
            val sourceItemIds = merged.map { it.id }
            sourceRepository.save(sourceItemIds)
            filterStore.saveHidden(sourceItemIds.map { it }.toSet())
            break
        }
    }

    // This is null when no page succeeded, so nothing is saved then.
    latestItems?.let { filterStore.saveItems(it) }
}
