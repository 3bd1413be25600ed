/*
 * Runs a write block against a transaction host. When isLive is false the block gets the raw
 * connection directly. Otherwise it runs in a transaction, deferred if resetSource is set and
 * immediate if not. For immediate writes outside an enclosing transaction, the tracker is synced
 * beforehand and a refresh is scheduled afterwards.
 */
package unnamed
import androidx.compose.ui.focus.FocusState

class ScopedRunner(
    val writer: ClickAction,
    val lifecycle: FocusState,
    val isLive: Boolean,
    val resetSource: Boolean,
) : suspend (TransactionHost) -> Any? {

    override suspend fun invoke(source: TransactionHost): Any? {
        // Without a transaction the block runs on the raw connection.
        if (!isLive) {
            return writer.invoke((source as RawConnectionHolder).rawConnection())
        }
        val mode = if (resetSource) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Syncing only happens for immediate writes that open a new transaction.
        if (!resetSource && !source.isInTransaction()) {
            lifecycle.tracker().sync()
        }
        val result = source.runTransaction(mode, StartAction(null, writer, 0))
        if (resetSource) {
            return result
        }
        // Outside an enclosing transaction, schedule a refresh after the write.
        if (!source.isInTransaction()) {
            val tracker = lifecycle.tracker()
            tracker.refresher.refresh(tracker.refreshTarget, tracker.refreshListener)
        }
        return result
    }
}
