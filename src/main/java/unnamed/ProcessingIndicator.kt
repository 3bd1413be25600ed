package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay

/**
 * The main activity's busy indicator: a modal spinner while the app's processing count
 * ([StateHolder7.state]) is above zero. It appears only after [delayMillis], so short work does not
 * flash it, and stays hidden while the pin-mismatch prompt is visible ([pinVisible]), which that
 * work may be waiting on. It cannot be dismissed; it goes away when the count is back at zero.
 */
object ProcessingIndicator {
    @JvmStatic
    @Composable
    fun show(holder: StateHolder7, delayMillis: Long = 400L, pinVisible: Boolean) {
        val count by holder.state.collectAsState()
        val busy = (count as Number).toInt() > 0 && !pinVisible
        var shown by remember { mutableStateOf(false) }
        LaunchedEffect(busy) {
            if (busy) {
                delay(delayMillis)
                shown = true
            } else {
                shown = false
            }
        }
        if (busy && shown) {
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
