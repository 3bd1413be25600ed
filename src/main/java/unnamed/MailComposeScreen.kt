package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.text.format.Formatter
import org.landevia.app.tigerduck.fdroid.R

/**
 * The mail composer route: To (and, once shown, Cc and Bcc) as comma-separated address lists,
 * subject, body, the attachments with a picker, and send. It prefills from the route arguments
 * through [ComposeViewModel.loadDraft] once, and leaves through [onBack] after a send went
 * through. [timeline] is the main screen's navigation gate; this screen holds no navigation back.
 */
@Composable
fun MailComposeScreen(onBack: () -> Unit, timeline: TimelineState, viewModel: ComposeViewModel) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Prefilled once per screen: not again when the screen comes back (rotation, return from the
    // picker), which would overwrite what was typed.
    var prefilled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        if (!prefilled) {
            prefilled = true
            viewModel.loadDraft(null)
        }
    }
    LaunchedEffect(state.sendSucceeded) { if (state.sendSucceeded) onBack() }
    BackHandler(onBack = onBack)
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        viewModel.uploadAttachments(uris)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            TextButton(onClick = { viewModel.send() }, enabled = state.uploadingCount == 0) {
                Text(stringResource(R.string.action_confirm))
            }
        }
        if (state.uploadingCount > 0) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        state.sendError?.let { error ->
            Text(sendErrorText(error), color = MaterialTheme.colorScheme.error)
        }
        RecipientInput(stringResource(R.string.school_mail_to), state.to) { text ->
            viewModel.updateRecipients(RecipientType.TO) { parseRecipientText(text) }
        }
        if (state.showCc) {
            RecipientInput(stringResource(R.string.school_mail_cc), state.cc) { text ->
                viewModel.updateRecipients(RecipientType.CC) { parseRecipientText(text) }
            }
            RecipientInput(stringResource(R.string.school_mail_bcc), state.bcc) { text ->
                viewModel.updateRecipients(RecipientType.BCC) { parseRecipientText(text) }
            }
        } else {
            TextButton(onClick = { viewModel.showCcBcc() }) {
                Text(stringResource(R.string.school_mail_cc) + " / " + stringResource(R.string.school_mail_bcc))
            }
        }
        OutlinedTextField(
            value = state.subject,
            onValueChange = { viewModel.setSubject(it) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        OutlinedTextField(
            value = state.body,
            onValueChange = { viewModel.setBody(it) },
            modifier = Modifier.fillMaxWidth().heightIn(min = 240.dp),
        )
        state.signature?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Text(stringResource(R.string.school_mail_attachments), style = MaterialTheme.typography.titleSmall)
        for (item in state.attachments) {
            Text(item.fileName + " (" + Formatter.formatShortFileSize(context, item.size) + ")")
        }
        TextButton(onClick = { picker.launch(arrayOf("*/*")) }) {
            Text(stringResource(R.string.action_add))
        }
    }
}

/** One recipient list as editable text; the typed text stays as it is while it parses the same. */
@Composable
private fun RecipientInput(label: String, field: RecipientField, onChange: (String) -> Unit) {
    var text by remember { mutableStateOf(recipientText(field)) }
    // A change made elsewhere (a loaded draft) replaces the text.
    if (parseRecipientText(text).getNonEmptyTexts() != field.getNonEmptyTexts()) {
        text = recipientText(field)
    }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onChange(it)
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
    )
}

/** The field's addresses joined by ", ". */
private fun recipientText(field: RecipientField): String = field.getNonEmptyTexts().joinToString(", ")

/**
 * Typed text as a recipient field: the addresses before the last separator become tokens and the
 * rest, still being typed, the draft.
 */
private fun parseRecipientText(text: String): RecipientField {
    val cut = text.lastIndexOfAny(charArrayOf(',', ';'))
    val done = if (cut >= 0) text.substring(0, cut) else ""
    val typing = if (cut >= 0) text.substring(cut + 1) else text
    return RecipientField().withTokens(typing, AddressParser.splitAddressTokens(done, false))
}

@Composable
private fun sendErrorText(error: DraftResult): String = when (error) {
    is InvalidRecipients -> error.tokens.joinToString(", ")
    is SendFailed -> stringResource(CommonUtils.mailErrorStringRes(error.error))
    else -> stringResource(R.string.school_mail_error_generic)
}
