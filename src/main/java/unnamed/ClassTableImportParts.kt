package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The shared class table's summary rows (the import summary dialog's text): each row is a label
 * (a string resource) and its value; a progress bar shows while the import is busy.
 */
@Composable
fun ImportSummaryRows(rows: List<Pair<Int, String>>, busy: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((labelRes, value) in rows) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(labelRes), style = MaterialTheme.typography.bodyMedium)
                Text(value, style = MaterialTheme.typography.bodyMedium)
            }
        }
        if (busy) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The share-link dialog's field: the typed link, one line; the keyboard's done key submits it
 * when a link is typed, as the dialog's import button does.
 */
@Composable
fun ImportLinkField(link: MutableState<String>, hasLink: Boolean, onSubmit: (String) -> Unit) {
    OutlinedTextField(
        value = link.value,
        onValueChange = { link.value = it },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { if (hasLink) onSubmit(link.value) }),
    )
}
