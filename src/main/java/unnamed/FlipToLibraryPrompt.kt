package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import org.landevia.app.tigerduck.fdroid.R

/**
 * The first-trigger prompt of the flip-to-library shortcut (the main activity's
 * firstTriggerPromptController): while a request is pending it asks whether to keep the shortcut
 * that turning the phone over just used. "Keep it on" answers the request with true, "Turn off"
 * with false (ConfirmDialogState.dismiss); the dialog stays up until one is chosen.
 */
object FlipToLibraryPrompt {
    @JvmStatic
    @Composable
    fun FlipToLibraryToggle(state: ConfirmDialogState) {
        val pending by state.dialogFlow.collectAsState()
        if (pending == null) return
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { state.dismiss(true) }) {
                    Text(stringResource(R.string.first_trigger_flip_to_library_keep))
                }
            },
            dismissButton = {
                TextButton(onClick = { state.dismiss(false) }) {
                    Text(stringResource(R.string.first_trigger_flip_to_library_turn_off))
                }
            },
            title = { Text(stringResource(R.string.first_trigger_flip_to_library_title)) },
            text = { Text(stringResource(R.string.first_trigger_flip_to_library_message)) },
        )
    }
}
