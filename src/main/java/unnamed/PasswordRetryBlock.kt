package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The startup coroutine body that runs a stored-password retry: kind 18 the school password
 * (RetryPasswordHolder), kind 0 the library password (LibraryRetryBinder).
 */
class PasswordRetryBlock(
    private val retry: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = when (kind.toInt()) {
            18 -> { { (retry as RetryPasswordHolder).run() } }
            0 -> { { (retry as LibraryRetryBinder).run() } }
            else -> throw IllegalStateException("unknown password retry $kind")
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
