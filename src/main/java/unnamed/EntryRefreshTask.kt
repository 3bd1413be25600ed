package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Marks [entry] as refreshing in the holder's state while [refreshAction] runs on the
 * holder's work context. When the refresh reported a change and did not fail,
 * [finishAction] runs afterwards without being cancellable.
 */
class EntryRefreshTask(
    private val holder: ListStateHolder,
    private val entry: ListEntry,
    private val refreshAction: RefreshAction,
    private val finishAction: RefreshAction,
) {
    suspend operator fun invoke() {
        // The id is removed again on both the normal and the throwing path.
        holder.uiState.update { it.copy(refreshingIds = it.refreshingIds + entry.id) }
        val changed = Ref.BooleanRef()
        val failed = Ref.BooleanRef()
        try {
            withContext(holder.workContext) {
                holder.refreshEntry(refreshAction, changed, failed, entry)
            }
            // Counts only refreshes that returned normally.
            holder.uiState.update { it.copy(refreshCount = it.refreshCount + 1) }
        } catch (e: Throwable) {
            // A change recorded before the throw still gets finishAction.
            if (changed.element && !failed.element) {
                // NonCancellable lets finishAction complete even when this coroutine was
                // cancelled.
                withContext(holder.workContext + NonCancellable) { finishAction.run() }
            }
            holder.uiState.update { it.copy(refreshingIds = it.refreshingIds - entry.id) }
            throw e
        }
        if (changed.element && !failed.element) {
            withContext(holder.workContext + NonCancellable) { finishAction.run() }
        }
        holder.uiState.update { it.copy(refreshingIds = it.refreshingIds - entry.id) }
    }
}
