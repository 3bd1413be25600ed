/*
 * Wraps each incoming changes message and hands it to collectChanges inside a MutationLock on the
 * Default dispatcher; RenderChanges draws whatever stateFlow holds through the stored composable
 * lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl as ColorSpec2

class CourseChangesViewModel(
    val store: ColorSpec2
) : ChangesHost {
    val mutex = MutationLock()
    val stateFlow = mutableStateOf<ShownMessage?>(null)

    override suspend fun show(message: ChangesMessage) {
        val shown = ShownMessage(message)
        mutex.mutate(DispatcherTypes.Default) {
            collectChanges(this@CourseChangesViewModel, shown)
        }
    }

    @Composable
    fun RenderChanges(content: @Composable () -> Unit) {
        // Nothing is rendered while no message is held.
        val value = stateFlow.value ?: return
        store.Content(value, value.message, content)
    }
}
