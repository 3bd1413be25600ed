/*
 * Suspends for delayMillis, then calls refresh on the given SelectionController once per
 * invocation.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedActionLambda(private val delayMillis: Long, private val action: SelectionController) {
    suspend operator fun invoke() {
        delay(delayMillis)
        action.refresh()
    }
}
