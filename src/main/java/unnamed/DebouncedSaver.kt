/*
 * Keeps at most one pending value and sends it through an interaction sink. Pointer events of type
 * 4 and 5 on the main pass launch a paired action tagged 0 or 1. createPending emits a fresh
 * PendingValue only while none is held. The flush methods emit it wrapped and clear it:
 * flushPendingSuspend waits on emit, while onStop and onClear use the non-suspending
 * flushPendingNow.
 */
package unnamed

import kotlinx.coroutines.launch

class DebouncedSaver : SaverState(), PointerHandler {

    lateinit var _channel: InteractionSink
    var pending: PendingValue? = null

    override fun onPointerEvent(event: PointerSignal, pass: PointerAction, size: Long) {
        if (pass != PointerAction.Main) return
        if (event.type == 4) {
            getScope().launch(block = PairedSuspendAction(this, null, 0))
        } else if (event.type == 5) {
            getScope().launch(block = PairedSuspendAction(this, null, 1))
        }
    }

    override fun onStop() {
        flushPendingNow()
    }

    suspend fun createPending() {
        if (pending == null) {
            val created = PendingValue()
            _channel.emit(created)
            // The field is set only after emit returns, so a failed emit leaves no pending value
            // recorded.
            this.pending = created
        }
    }

    suspend fun flushPendingSuspend() {
        val pending = pending
        if (pending != null) {
            _channel.emit(PendingWrapper(pending))
            this.pending = null
        }
    }

    fun flushPendingNow() {
        val pending = pending
        if (pending != null) {
            // tryEmit may drop the wrapper, but pending is cleared either way.
            _channel.tryEmit(PendingWrapper(pending))
            this.pending = null
        }
    }

    override fun onClear() {
        flushPendingNow()
    }
}
