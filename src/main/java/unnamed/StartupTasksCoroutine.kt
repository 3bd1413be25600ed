package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.shared.account.SignInBound

/**
 * The main activity's own coroutines, one per [kind], launched in its lifecycle scope:
 * - 1 (from onCreate): a mail held unsent for the signed-in mail account (the earliest one,
 *   [HeldSendsCollector]) opens again: its compose route becomes the start route, unless the
 *   launch asked for another route (it is then reopened at a later start).
 * - 7 (from onCreate, for the activity's life): opens the class-table share link that
 *   [MainActivityHost.handleShareLink] held, as soon as the school account is signed in and the
 *   session is not a guest one. The held link is cleared before it is opened, so it opens once.
 * - 4 (from onResume, only with a validated network): the in-app check of the school mail INBOX
 *   ([InboxSyncer.refresh] as the worker runs it), which stores new mail and posts its
 *   notifications.
 * - 2, 3, 5 and 6 (from onResume; 5 on the IO dispatcher): the code gives no body for these, so
 *   they complete at once.
 */
class StartupTasksCoroutine(
    private val host: MainActivityHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            7 -> openHeldShareLink()
            1 -> restoreHeldSend()
            4 -> {
                val inbox = host.notificationSettings
                    ?: throw UninitializedPropertyAccessException("lateinit property notificationSettings has not been initialized")
                inbox.refresh(ExecutionPhase.WORKER)
            }
            else -> Unit
        }
    }

    private fun restoreHeldSend() {
        val route = HeldSendsCollector(host, null, 1).invokeSuspend(Unit) as String? ?: return
        if (host.pendingRoute.value == null) host.pendingRoute.value = route
    }

    /**
     * Follows the signed-in flag; each time it reads true outside guest mode, takes the held link
     * (if any), clears it and opens it. The same rule as handleShareLink's "open now".
     */
    private suspend fun openHeldShareLink() {
        val auth = host.authService
            ?: throw UninitializedPropertyAccessException("lateinit property authService has not been initialized")
        auth.stateHolder.collect { signedIn ->
            if (signedIn == true && !host.getAppState().isGuestMode()) {
                val held = host.heldShareLink
                    ?: throw UninitializedPropertyAccessException("lateinit property heldShareLink has not been initialized")
                @Suppress("UNCHECKED_CAST")
                val bound = held.signInBound as SignInBound<String?>
                val link = bound.value
                if (link != null) {
                    bound.set(null, held.source.clock.getCurrent())
                    host.openRoute(link)
                }
            }
        }
    }
}
