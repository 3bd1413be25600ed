/*
 * Acts as a flow collector whose behaviour is chosen by the byte passed at construction: 0 clears
 * the refreshing flag, 1 re-runs the current search when it is still current and then pauses, 2
 * applies an emitted selection set to the view state, 3 tears down the view model's jobs and
 * search data unless the event is FlowEventEnd, and any other byte hands the emitted value to
 * setError. Every branch works on the one shared MailViewModel.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ClassroomRefreshAction(
    private val initialQuery: Byte,
    private val viewModel: MailViewModel,
) : FlowCollector<Any?> {

    // Waits for the state to settle, re-runs the current search if nothing changed meanwhile,
    // then waits three seconds.
    private suspend fun refreshWithDelay() {
        // Reading refreshGeneration before the wait lets the check below skip the re-run when the
        // generation moved while waiting.
        val countBefore = viewModel.refreshGeneration
        withCurrentRefresh(viewModel.state) { !it.isSearching }
        val stateBefore = viewModel.state.value
        // All five conditions must hold; for example, if the trimmed text no longer equals
        // searchQuery, trackRefresh is skipped but the delay still runs.
        if (!viewModel.needsRefresh &&
            viewModel.refreshGeneration == countBefore &&
            stateBefore.searchResults != null &&
            !stateBefore.isSearching &&
            stateBefore.searchText.trim().toString() == viewModel.searchQuery
        ) {
            viewModel.trackRefresh(true)
        }
        // emit does not return until this delay ends, so the next collected value is not handled
        // for three seconds.
        CoroutineDelay.delay(3_000L)
    }

    override suspend fun emit(value: Any?) {
        when (initialQuery.toInt()) {
            0 -> {
                viewModel.refreshing.value = false
            }

            1 -> {
                refreshWithDelay()
            }

            2 -> {
                // Unchecked cast: a value that is not a Set throws ClassCastException.
                val newSelecting = value as Set<*>
                // The compare-and-set loop retries on a fresh state when another writer changed it
                // between the read and the write, so no concurrent update is lost.
                while (true) {
                    val current = viewModel.state.value
                    val updated = DeviceFlags.withSelection(current, newSelecting)
                    if (viewModel.state.compareAndSet(current, updated)) break
                }
            }

            3 -> {
                // Cancels all running jobs and resets the search state.
                if (value !is FlowEventEnd) {
                    viewModel.voiceJob?.invokeOnCompletion2(null)
                    viewModel.voiceJob = null
                    viewModel.pollJob?.job?.invokeOnCompletion2(null)
                    viewModel.pollJob = null
                    viewModel.generationCount++
                    viewModel.loadJob?.invokeOnCompletion2(null)
                    viewModel.loadJob = null
                    viewModel.loaded = false
                    viewModel.clearState()
                    viewModel.searchQuery = null
                    viewModel.nowTick = null
                    viewModel.folderGenerations.clear()
                    viewModel.pendingGenerations.clear()
                    viewModel.pendingList.clear()
                    viewModel.resetCount++
                    viewModel.folderUids = emptyMap()
                    viewModel.state.value = ViewState()
                }
            }

            else -> {
                // The cast is nullable, so a null value reaches setError as null.
                val err = value as MessageRef2?
                viewModel.setError(err)
            }
        }
    }
}
