/*
 * Acts as a suspended long-press timer whose wait comes from the view configuration, and whose
 * kind picks which pair of owner fields records the fired click.
 */
package unnamed

import kotlinx.coroutines.delay

// Waits for the view configuration's timeout, then runs the long-click action; kinds 0 and 1
// also give haptic feedback and reset their press state.
internal class TeardownLambda(private val owner: ObserverHolder, private val kind: Byte) {
    suspend operator fun invoke() {
        val delayMs = (NodeLocals.currentValueOf(owner, EnvLocals.viewConfiguration) as ViewConfiguration2).timeoutMillis()
        delay(delayMs)
        owner.onLongClick?.invoke()
        // Haptics need both kind 0 or 1 and the owner's enabled flag; any other kind skips them.
        if ((kind == 0.toByte() || kind == 1.toByte()) && owner.hapticFeedbackEnabled) {
            (NodeLocals.currentValueOf(owner, EnvLocals.hapticFeedback) as ListenerImpl).performHapticFeedback(0)
        }
        // Kind 0 updates the first set of long-click fields and kind 1 the second; other kinds
        // change no owner state.
        when (kind) {
            0.toByte() -> {
                owner.longClickFired = true
                owner.longClickJob?.cancel(null)
                owner.longClickJob = null
                owner.pendingPress = null
            }
            1.toByte() -> {
                owner.secondLongClickFired = true
                owner.secondLongClickJob?.cancel(null)
                owner.secondLongClickJob = null
                owner.secondPendingPress = null
            }
        }
    }
}
