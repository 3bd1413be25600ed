/*
 * Runs a BackgroundTaskCoroutine of kind 18, bound to this handler, inside coroutineScope, which
 * returns only after that block and all its children finish.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClickHandler(val enabled: Boolean) {
    val jobRef = AtomicReference<Any?>(null)
    val colorValue = ColorValue(0.0f)

    suspend fun runInScope() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(BackgroundTaskCoroutine(this, null, 18.toByte()) as suspend CoroutineScope.() -> Any?)
    }
}
