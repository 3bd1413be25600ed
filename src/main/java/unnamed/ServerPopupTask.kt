package unnamed

import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.MainActivityHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine the main activity launches for a server-push link
 * (`tigerduck://server-push/<id>?title=..&body=..`): queues the popup on the activity's popup
 * queue, which shows it unless a popup of that id was shown before.
 */
class ServerPopupTask(
    private val host: MainActivityHost,
    private val notificationId: String,
    private val title: String,
    private val body: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val queue = host.serverPushPopupCoordinator
            ?: throw UninitializedPropertyAccessException("lateinit property serverPushPopupCoordinator has not been initialized")
        return suspend { queue.enqueue(ServerPopupRequest(notificationId, title, body)) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
