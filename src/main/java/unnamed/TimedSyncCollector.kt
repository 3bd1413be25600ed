/*
 * Hands a press to the press feedback together with the interaction source, inside a child
 * coroutine scope, so coroutines the feedback launches there finish before onPress returns.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

internal class TimedSyncCollector(
    private val interactionSource: MutableInteractionSource?,
    private val pressFeedback: PressFeedback
) {
    suspend fun onPress(scope: PressGestureScope, offset: Offset) {
        // Without an interaction source there is nothing to report the press to
        val source = interactionSource ?: return
        coroutineScope {
            pressFeedback.handlePress(this, scope, offset, source)
        }
    }
}
