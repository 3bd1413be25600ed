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
 * The server-push popup of the main activity: shows the queue's current request (its title and
 * body) as a message dialog. Confirming or dismissing it moves the queue on to the next request
 * ([PendingJobQueue.advanceQueue]), which also records the popup as shown.
 */
object ServerPopupDialog {
    @JvmStatic
    @Composable
    fun show(queue: PendingJobQueue) {
        val request by queue.current.collectAsState()
        val current = request ?: return
        AlertDialog(
            onDismissRequest = { queue.advanceQueue() },
            confirmButton = {
                TextButton(onClick = { queue.advanceQueue() }) {
                    Text(stringResource(R.string.action_got_it))
                }
            },
            title = { Text(current.title) },
            text = { Text(current.body) },
        )
    }
}
