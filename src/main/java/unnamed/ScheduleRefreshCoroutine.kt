/*
 * Reads the node's current float state and animates it toward the target through the given anchors
 * and request.
 */
package unnamed
import androidx.compose.ui.node.NodeCoordinator

class ScheduleRefreshCoroutine(
    private val node: NodeCoordinator,
    private val request: Request2
) {
    suspend operator fun invoke(scope: SliderCallback, anchors: AnchorSet, target: Any?) {
        val value = (node.floatState as ColorValue).floatValue()
        Anchors.animateTo(node, value, scope, anchors, target, request)
    }
}
