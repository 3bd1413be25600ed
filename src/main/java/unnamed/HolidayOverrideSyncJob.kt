/*
 * When invoked with a scope, mode 0 collects the mail repository state flow into a
 * FetchSampleFlow; any other mode refreshes the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HolidayOverrideSyncJob(
    private val viewModel: ComposeViewModel,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> viewModel.mailRepository.stateFlow.collect(FetchSampleFlow(viewModel, 23))
            else -> viewModel.refresh()
        }
    }
}
