/*
 * Invoking it calls start on the stored starter.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

internal class OneShotInvoker(private val starter: CaptureCallback2, private val mode: Byte) {
    suspend operator fun invoke(scope: CoroutineScope) {
        starter.start()
    }
}
