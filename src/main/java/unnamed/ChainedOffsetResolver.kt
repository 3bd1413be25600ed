/*
 * Resolves scroll offsets by handing each call to a node. resolveOffset uses the node's original
 * domain node and falls back to fallbackNode only when that is null. resolveSingleOffset has no
 * fallback. Each method returns Velocity(0L) when no node is found. getContext uses the provider's
 * scope, or SharedDefaults.defaultRoot when the provider returns null.
 */
package unnamed
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class ChainedOffsetResolver {

    var node: OffsetNode? = null

    var fallbackNode: OffsetNode? = null
    var scope: CoroutineScope? = null

    var contextProvider: Function0<CoroutineScope?> = TaskDispatcher(this, 19)

    suspend fun resolveOffset(
        type: Long,
        routeTimeoutSeconds: Long,
    ): Velocity {
        val nestedScrollNode: OffsetNode?
        if (this.node?.getOriginalDomainNode() != null) {
            nestedScrollNode = this.node?.getOriginalDomainNode()
        } else {
            val nestedScrollNode2 = this.fallbackNode
            // The fallback is consulted only when the primary node is missing or has no original
            // domain node.
            return if (nestedScrollNode2 != null) nestedScrollNode2.resolveOffset(type, routeTimeoutSeconds) else Velocity(0L)
        }
        return if (nestedScrollNode != null) nestedScrollNode.resolveOffset(type, routeTimeoutSeconds) else Velocity(0L)
    }

    suspend fun resolveSingleOffset(type: Long): Velocity {
        val nestedScrollNode: OffsetNode? = this.node?.getOriginalDomainNode()
        return if (nestedScrollNode != null) nestedScrollNode.resolveSingleOffset(type) else Velocity(0L)
    }

    fun getContext(): CoroutineScope {
        val scope = this.contextProvider.invoke()
        return scope ?: SharedDefaults.defaultRoot
    }
}
