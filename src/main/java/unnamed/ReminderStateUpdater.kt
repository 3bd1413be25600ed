/*
 * Launches the press-start block, then suspends until the press ends. If a press is active, it
 * emits PressReleased when tryAwaitRelease returned true and PressCancelled otherwise. activePress
 * is cleared on every path that does not throw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.AnimationState

class ReminderStateUpdater(
    val settingsStore: TargetRef,
    val state: AnimationState,
    val timestamp: Long,
    val viewModel: AppContext,
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        coroutineScope.launch(block = PressStartBlock(state, timestamp, viewModel, null, 4))
        val released: Boolean = settingsStore.tryAwaitRelease()
        val press = state.activePress
        if (press != null) {
            val event: PressEvent = if (released) PressReleased(press) else PressCancelled(press)
            viewModel.emit(event)
        }
        state.activePress = null
    }
}
