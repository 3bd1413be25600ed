/*
 * Adapts two different suspend calls to one three-argument suspend function type, chosen by kind.
 * Kind 0 runs a grade computation over a GradeRules target with a String source. Every other kind
 * runs a network request over a NetworkClient target with RequestOptions. Both bodies run on
 * Dispatchers.IO through withContext, and the network path stores the returned username and
 * session id as the client's current session before returning the username.
 */
package unnamed

import org.landevia.app.tigerduck.network.NetworkClient
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SuspendCallWrapper2(
    private val target: Any,
    private val kind: Byte,
) : suspend (String, String, Any?) -> Any? {

    override suspend fun invoke(type: String, includeReduced: String, source: Any?): Any? =
        when (kind) {
            0.toByte() -> invokeGrade(type, includeReduced, source as String)
            else -> invokeNetwork(
                type,
                includeReduced,
                source as RequestOptions
            )
        }

    private suspend fun invokeGrade(type: String, includeReduced: String, source: String): Any? =
        withContext(
            Dispatchers.IO,
            MultiTaskSuspendLambda(target as GradeRules, type, includeReduced, source, null, 3)
        )

    private suspend fun invokeNetwork(type: String, includeReduced: String, source: RequestOptions): String {
        val networkClient = target as NetworkClient
        val append = withContext(
            Dispatchers.IO,
            SuspendCallWrapperBody(
                networkClient,
                type,
                includeReduced,
                source,
                null,
                3
            )
        )
        // The network body must yield a KeyResponse; its username and session id replace the
        // session's current value.
        val holder = append as KeyResponse
        val session = networkClient.session
        val username = holder.username
        val jsessionId = holder.sessionId
        // Locking on the session object makes the replacement atomic with respect to other code
        // that synchronizes on the same session.
        synchronized(session) {
            session.current = AccountKeyHolder(username, jsessionId)
        }
        return holder.username
    }
}
