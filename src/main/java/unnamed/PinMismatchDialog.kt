package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import java.util.concurrent.CompletableFuture
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.tls.PinMismatch

/**
 * The TLS pin-mismatch prompt of the main activity (J11): shows the queue's current mismatch, the
 * host whose certificate keys are not among the trusted ones. "Trust" accepts the offered keys
 * ([PinMismatchQueue.source], the pin manager's accept) and answers the waiting connection with
 * true; "Don't trust" and dismissing answer it with false. Either way the set is marked handled
 * and the next queued mismatch is shown. A late answer for a mismatch that is no longer current
 * does nothing.
 */
object PinMismatchDialog {
    @JvmStatic
    @Composable
    fun show(queue: PinMismatchQueue) {
        val current by queue.current.collectAsState()
        val mismatch = current ?: return
        AlertDialog(
            onDismissRequest = { answer(queue, mismatch, false) },
            confirmButton = {
                TextButton(onClick = { answer(queue, mismatch, true) }) {
                    Text(stringResource(R.string.tls_pin_mismatch_trust))
                }
            },
            dismissButton = {
                TextButton(onClick = { answer(queue, mismatch, false) }) {
                    Text(stringResource(R.string.tls_pin_mismatch_reject))
                }
            },
            title = { Text(stringResource(R.string.tls_pin_mismatch_title)) },
            text = { Text(stringResource(R.string.tls_pin_mismatch_message, mismatch.host)) },
        )
    }

    private fun answer(queue: PinMismatchQueue, mismatch: PinMismatch, trusted: Boolean) {
        // The keys are stored before the waiting connection is told, so its policy check sees them.
        if (trusted && queue.current.value === mismatch) {
            queue.source.invoke(mismatch)
        }
        synchronized(queue) {
            if (queue.current.value !== mismatch) return
            queue.handledSetIds.add(mismatch.setId)
            val future: CompletableFuture<Boolean>? = queue.decisions.remove(mismatch.setId)
            future?.complete(trusted)
            queue.showNext()
        }
    }
}
