package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The share sheet's hide, which its close button starts (SheetCloseAction; kind 0 is the one it
 * names): the sheet animates out, and when the hide ends with the sheet still shown (it was
 * cancelled) the closing flag is cleared, so the button works again.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetTask(
    private val sheetState: SheetState,
    private val closing: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            sheetState.hide()
        } finally {
            if (sheetState.isVisible) {
                closing.value = false
            }
        }
    }
}
