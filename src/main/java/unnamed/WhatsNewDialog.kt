package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The what's-new dialog of the main activity (its appLanguageBanner call): the version summaries
 * of [pages], in the pager's order, each with its title and items, under one scrolling list.
 * "Got it" or dismissing calls [onDismiss], which clears the state and records the version as
 * seen. The page entries of PageList have no content of their own in this build (PageData carries
 * only its id, key and visibility), so only the summaries are shown.
 */
object WhatsNewDialog {
    @JvmStatic
    @Composable
    fun show(pages: PageList, onDismiss: () -> Unit) {
        val summaries = pages.items.filterIsInstance<WhatsNewSummaryItem2>().map { it.summary }
        if (summaries.isEmpty()) return
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.settings_whats_new)) },
            text = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (summary in summaries) {
                        Text(summary.title, style = MaterialTheme.typography.titleMedium)
                        for (item in summary.items) {
                            item.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                            item.body?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.action_got_it))
                }
            },
        )
    }
}
