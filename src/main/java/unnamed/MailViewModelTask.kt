package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A background step of the inbox, launched in the view model's scope: kind 7 runs the search the
 * user submitted; any other kind refreshes the shown folder.
 */
class MailViewModelTask(
    private val viewModel: MailViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            7 -> viewModel.trackRefresh(true)
            else -> viewModel.refreshNow(RefreshKind.DEFAULT)
        }
    }
}
