/*
 * Dispatches on kind to one of three suspend routines: a pending-mail load that processes results
 * only when no reset happened meanwhile and the query matches, a connect-and-poll of the mailbox,
 * or a bulletin flush. Each mail routine marks the view model failed when its state ends in an
 * ErrorState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run for [MailViewModel] or [BulletinStore]; [kind] selects
 * which one runs.
 */
class SyncCoursesTask(
    private val source: Any?,
    private val index: Int,
    private val kind: Byte,
) {
    constructor(viewModel: MailViewModel) : this(viewModel, 0, 0)

    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> loadAndFilter(source as MailViewModel)
        1 -> pollMailbox(source as MailViewModel)
        else -> flushBulletins(source as BulletinStore)
    }

    private suspend fun loadAndFilter(viewModel: MailViewModel) {
        val tick = viewModel.uiStateFlow
        // Remembered so that a reset during the fetch is noticed.
        val count = viewModel.resetCount
        if (tick.value.loading != null) {
            viewModel.processPending(false)
        } else {
            val fetched = viewModel.fetchPending(FetchTrigger.BACKGROUND)
            // A changed resetCount means a reset ran during the fetch, so the results are skipped.
            if (fetched && count == viewModel.resetCount) {
                val drivingQuery = tick.value.query.trim().toString()
                val user = viewModel.userId
                // A null or empty userId never matches, because takeIf then yields null; a query
                // of " abc " trims to "abc" and matches user "abc".
                if (drivingQuery == user?.takeIf { it.isNotEmpty() }) {
                    viewModel.processPending(false)
                }
            }
        }
        if (tick.value.error is ErrorState) viewModel.markFailed()
    }

    private suspend fun pollMailbox(viewModel: MailViewModel) {
        viewModel.connect()
        val fetched = viewModel.fetchPending(FetchTrigger.BACKGROUND)
        // Here the expected reset count comes from index rather than being read before the fetch.
        if (
            fetched &&
            index == viewModel.resetCount &&
            viewModel.uiStateFlow.value.query.isNotBlank()
        ) {
            viewModel.processPending(false)
        }
        if (viewModel.uiStateFlow.value.error is ErrorState) viewModel.markFailed()
    }

    private suspend fun flushBulletins(store: BulletinStore): Any? {
        store.wait()
        return store.emit(index, BulletinEmitBlock(store, index))
    }
}
