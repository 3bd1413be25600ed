package unnamed

import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.Modifier.Node as NodeBase

/**
 * Node that hands child requests on to [monitor] and only reports a child's
 * rect once it has itself been placed.
 */
internal class CancellableSession : NodeBase(), GuardedExecutor, FrameListener {
    lateinit var monitor: QuestElement<Unit?>

    /**
     * Always false.
     */
    override val isActive: Boolean get() = false

    // Becomes true once the node has been placed.
    var called = false

    override fun onEvent(source: PlacementInfo) {
        called = true
    }

    override suspend fun executeWithGuard(grappleFrame: GrappleFrame, termination: () -> Rect2?) {
        // The rect is computed only when the monitor calls this, so it reflects placement at that
        // moment.
        val localRect = { visibleRectOf(this, grappleFrame, termination) }
        // Suspends until every coroutine started in this scope has finished.
        coroutineScope {
            monitor.runInCoroutine(grappleFrame, termination, localRect)
        }
    }

    companion object {
        /**
         * The rect from [projectWrapper], moved by the child's offset in this
         * node's coordinates. Null unless this node is attached and placed and
         * the child is attached; [projectWrapper] is only evaluated then.
         */
        @JvmStatic
        fun visibleRectOf(
            node: CancellableSession,
            grappleFrame: GrappleFrame,
            projectWrapper: () -> Rect2?,
        ): Rect2? = if (node.isAttached && node.called) {
            with(Closeables.scope(node)) {
                // The child must be attached as well as this node.
                grappleFrame.takeIf { it.target.isAttached }?.let { child ->
                    projectWrapper()?.shift(scope(child, false).topLeft)
                }
            }
        } else {
            null
        }
    }
}
