/*
 * Loads one page of bulletins, merges it by id with the filters already in the UI state, and
 * publishes the merged list to the list flow, the UI state and the source repository. On the last
 * page, the merged ids are also passed to the hidden filter and the source repository. On any
 * exception it only clears the loading flag.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.BulletinListResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class BulletinLoader(
    private val viewModel: BulletinViewModel,
    private val page: Int,
    private val state: BulletinUiState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response: BulletinListResponse =
                viewModel.repository.fetchBulletins(page = page, forceRefresh = false)
            // Stops here if the scope was cancelled during the fetch, before any state is changed.
            scope.coroutineContext.ensureActive()
            val existing = viewModel.uiState.value.filters
            val merged = viewModel.distinctById(existing + response.items)
            viewModel.lastRequestId = response.nextCursor
            viewModel.listFlow.emit(merged)
            viewModel.uiState.update {
                // hasMore stays true only while the response carries a next cursor.
                it.copy(filters = merged, loading = false, hasMore = response.nextCursor != null).withFilters()
            }
            viewModel.sourceRepository.emit(merged)

            // The last page has been reached: only the ids seen in this load remain active.
            if (response.nextCursor == null) {
                val activeIds = merged.map { it.id }
                viewModel.hiddenFilter.excludeHidden(activeIds)
                viewModel.sourceRepository.remove(activeIds.toSet())
            }
        } catch (e: CancellationException) {
            viewModel.uiState.update { it.copy(loading = false) }
            // Rethrown after the loading flag is cleared, so cancellation still propagates.
            throw e
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(loading = false) }
        }
    }
}
