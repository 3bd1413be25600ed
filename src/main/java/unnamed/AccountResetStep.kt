package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The account reset steps AccountNotificationManager launches in the app scope. Kind 0 clears the
 * browser data a sign-out left pending (its syncAction, BrowserDataClearer.clear; launched alone at
 * start while BrowserCleanupPrefs reports the clear pending). Kind 1 forgets the signed-out
 * account's Moodle course colours (its forgetAccountAction). A step that fails is logged and does
 * not stop the other.
 */
class AccountResetStep(
    private val manager: AccountNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step: Any = when (kind.toInt()) {
            0 -> manager.syncAction
            1 -> manager.forgetAccountAction
            else -> throw IllegalStateException("unknown account reset step $kind")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            (step as suspend () -> Any?).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("AccountNotifications", "account reset step $kind failed", e)
        }
    }
}
