/*
 * Sends a single event to the node's eventSink, selected by mode. Modes 0 and 1 wrap the press in
 * a ReleaseEvent, mode 2 sends the press itself, and any other mode wraps it in a CancelEvent. A
 * null sink means nothing is sent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PressEmitTask(
    val node: PressableNode,
    val press: PressEvent,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sink = node.eventSink
        when (mode) {
            0, 1 -> {
                if (sink != null) {
                    sink.emit(ReleaseEvent(press))
                }
            }
            2 -> {
                if (sink != null) {
                    sink.emit(press)
                }
            }
            else -> {
                if (sink != null) {
                    sink.emit(CancelEvent(press))
                }
            }
        }
    }
}
