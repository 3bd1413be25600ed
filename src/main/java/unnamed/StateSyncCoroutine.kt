/*
 * Handles one pointer gesture and acts only on press kinds 1 and 3. For those, it runs
 * ScheduleWorker under the configured timeout. If the press outlasts the timeout, it launches a
 * press task, waits for the release and marks that release handled if there is one. The pressed
 * state is set back to false whenever the try block exits.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

class StateSyncCoroutine(
    private val scope: CoroutineScope,
    private val holder: Holder,
) : suspend (PointerAwaitScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerAwaitScope) {
        val pressed = createState(false)
        val timeout: Long = pointerScope.configuration().timeoutMillis()
        val stage = LoadStage.Initial
        val kind = pointerScope.awaitFirstPress().kind
        // Only pointer kinds 1 and 3 are handled
        if (kind != 1 && kind != 3) return
        try {
            try {
                pointerScope.runWithTimeout(timeout, ScheduleWorker(stage, null, 0.toByte()))
            } catch (_: PointerEventTimeoutCancellationException) {
                // Still held when the timeout ran out: start the press task and wait for the release
                scope.launchJob(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressStateTask(pressed, holder, null, 1.toByte()),
                )
                // PressStateTask was started UNDISPATCHED, so it runs up to its first suspension
                // before the wait for release begins.
                pointerScope.waitForRelease(stage)?.markHandled()
            }
        } finally {
            pressed.updateState(null, false)
        }
    }
}
