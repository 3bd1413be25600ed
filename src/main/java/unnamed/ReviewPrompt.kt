package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import org.landevia.app.tigerduck.fdroid.R

/**
 * The main activity's review prompt: shown while [LockedFlag] `flag` is raised (the prompt is due)
 * and no other dialog or busy state asks to [suppress] it. "Rate" records the answer and opens the
 * app's store page ([InAppReviewHelper.answer]); "No thanks" records the answer without opening
 * it; both lower the flag. Dismissing the dialog only lowers the flag, so the prompt comes back at
 * a later start while it is still due.
 */
object ReviewPrompt {
    @JvmStatic
    @Composable
    fun show(flag: LockedFlag, helper: InAppReviewHelper, suppress: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val raised by (flag.active as StateFlow<Boolean>).collectAsState()
        if (!raised || suppress) return
        val activity = LocalActivity.current ?: return
        AlertDialog(
            onDismissRequest = { flag.release() },
            confirmButton = {
                TextButton(onClick = {
                    helper.answer(activity, true)
                    flag.release()
                }) {
                    Text(stringResource(R.string.review_prompt_rate))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    helper.answer(activity, false)
                    flag.release()
                }) {
                    Text(stringResource(R.string.review_prompt_decline))
                }
            },
            title = { Text(stringResource(R.string.review_prompt_title)) },
            text = { Text(stringResource(R.string.review_prompt_message)) },
        )
    }
}
