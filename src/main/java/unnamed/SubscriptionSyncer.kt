package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.coroutines.Continuation

/**
 * Whatever syncs a semester's course subscriptions (the account API repository), as its resumable
 * frame SyncSubscriptionsContinuation calls it.
 */
interface SubscriptionSyncer {
    fun syncSubscriptions(
        courses: List<*>?,
        name: String?,
        signIn: SignIn?,
        tags: List<*>?,
        force: Boolean,
        extra: List<*>?,
        params: Map<*, *>?,
        continuation: Continuation<Any?>,
    ): Any?
}
