package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The account reset CourseListState.refreshAccount launches in its scope: runs the resetter's
 * reset, then [onDone] (the settings reload, so the screens show the cleared values).
 */
class ResetAccountTask(
    private val resetter: AccountResetter,
    private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetter.resetAccount()
        onDone()
    }
}
