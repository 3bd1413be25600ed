/*
 * Turns pointer events of two batch types on the Main stage into a pending item: type 4 emits a
 * new FastSpec to pendingQueue unless one is already pending, and type 5 emits its removal.
 * Cancel, detach and reset each flush a pending item with a non-suspending tryEmit.
 */
package unnamed

import kotlinx.coroutines.launch

class MainScreenController : LifecycleNode(), PointerInputNode, NodeCapability {

    lateinit var pendingQueue: FocusCallback
    var pendingItem: FastSpec? = null

    override fun onPointerEvent(batch: FlowBatch, stage: LoadStage, size: Long) {
        if (stage != LoadStage.Main) return
        when (batch.type) {
            4.toByte() -> {
                nodeScope().launch { loadPending() }
            }
            5.toByte() -> {
                nodeScope().launch { sendPending() }
            }
        }
    }

    override fun onCancelPointerInput() {
        flushPending()
    }

    override fun onDetach() {
        flushPending()
    }

    override fun onReset() {
        flushPending()
    }

    suspend fun loadPending() {
        if (pendingItem == null) {
            val new = FastSpec()
            pendingQueue.emit(new)
            pendingItem = new
        }
    }

    suspend fun sendPending() {
        val current = pendingItem
        if (current != null) {
            pendingQueue.emit(ItemRemovedEvent(current))
            pendingItem = null
        }
    }

    fun flushPending() {
        val current = pendingItem
        if (current != null) {
            // These lifecycle callbacks are not suspend functions, so tryEmit is used instead of
            // emit.
            pendingQueue.tryEmit(ItemRemovedEvent(current))
            pendingItem = null
        }
    }
}
