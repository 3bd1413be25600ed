package unnamed

import android.content.Intent
import android.text.format.Formatter
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailError

/**
 * The message view of the school mail (route schoolMail/message/{folder}/{uid}): subject, sender,
 * the body as text or as its raw source, and the attachments, each opened, saved or shared through
 * [MailDetailViewModel]. Opened and shared files go out through the app's FileProvider
 * (authority <package>.mailfiles, files under cache/mail). The message is replied to (the sender
 * or all) or forwarded in the composer, whose route [onCompose] opens; it is marked unread, or
 * deleted once the student confirms, and the view then leaves it ([onBack]).
 */
@Composable
fun MailDetailScreen(viewModel: MailDetailViewModel, onCompose: (String) -> Unit, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) { viewModel.loadIfNeeded() }
    BackHandler(onBack = onBack)

    val saver = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        val attachment = state.openedAttachment
        if (uri != null && attachment != null) {
            viewModel.onAttachmentReceived(Triple(attachment.id, uri, uri))
        } else if (uri == null) {
            // A cancelled save leaves nothing waiting, so saving the same attachment asks again.
            viewModel.updateState { it.copy(openedAttachment = null) }
        }
    }
    LaunchedEffect(state.openedAttachment) {
        state.openedAttachment?.let { saver.launch(it.fileName) }
    }
    LaunchedEffect(state.savedCount) {
        // A savedCount of zero means no toast and no state change.
        if (state.savedCount != 0) {
            Toast.makeText(context, R.string.school_mail_saved, Toast.LENGTH_SHORT).show()
            viewModel.updateState { it.copy(savedCount = 0) }
        }
    }
    LaunchedEffect(state.viewFile) {
        state.viewFile?.let { opened ->
            val uri = FileProvider.getUriForFile(context, context.packageName + ".mailfiles", opened.file)
            // A file of a kind the app shows opens in its own viewer; any other goes to the chooser.
            UiHelpers.openOrShareFile(context, uri, opened.mimeType, opened.file.name) {
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).setDataAndType(uri, opened.mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
                true
            }
        }
    }
    LaunchedEffect(state.shareFile) {
        state.shareFile?.let { opened ->
            val uri = FileProvider.getUriForFile(context, context.packageName + ".mailfiles", opened.file)
            val intent = Intent(Intent.ACTION_SEND).setType(opened.mimeType).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    LaunchedEffect(state.deleted) {
        if (state.deleted) onBack()
    }
    if (state.flags) {
        AlertDialog(
            onDismissRequest = FlagToggleAction(viewModel, 2).asAction(),
            confirmButton = {
                TextButton(onClick = FlagToggleAction(viewModel, 3).asAction()) { Text(stringResource(R.string.school_mail_delete)) }
            },
            dismissButton = {
                TextButton(onClick = FlagToggleAction(viewModel, 2).asAction()) { Text(stringResource(R.string.action_cancel)) }
            },
            text = {
                Text((state.content as? MailLoaded)?.summary?.subject?.takeIf { it.isNotBlank() } ?: stringResource(R.string.school_mail_no_subject))
            }
        )
    }

    state.preview?.let { preview ->
        AlertDialog(
            onDismissRequest = FlagToggleAction(viewModel, 0).asAction(),
            confirmButton = {
                TextButton(onClick = FlagToggleAction(viewModel, 1).asAction()) { Text(stringResource(R.string.action_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = FlagToggleAction(viewModel, 0).asAction()) { Text(stringResource(R.string.action_cancel)) }
            },
            text = { Text(preview.attachment.fileName + "\n" + preview.attachment.mimeType) }
        )
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
            TextButton(onClick = { viewModel.setContentMode(ContentMode.FORMATTED) }) {
                Text(stringResource(R.string.school_mail_view_formatted))
            }
            TextButton(onClick = { viewModel.setContentMode(ContentMode.SOURCE) }) {
                Text(stringResource(R.string.school_mail_view_source))
            }
        }
        when (val content = state.content) {
            is MailLoading -> LinearProgressIndicator(Modifier.fillMaxWidth())
            is MailLoadFailed -> {
                Text(stringResource(R.string.school_mail_load_failed_title), style = MaterialTheme.typography.titleMedium)
                Text(errorText(content.error))
                TextButton(onClick = { viewModel.loadIfNeeded() }) { Text(stringResource(R.string.action_retry)) }
            }
            is MailLoaded -> {
                val summary = content.summary
                Text(
                    summary.subject?.takeIf { it.isNotBlank() } ?: stringResource(R.string.school_mail_no_subject),
                    style = MaterialTheme.typography.titleLarge
                )
                val from = summary.from
                Text(
                    if (from == null) stringResource(R.string.school_mail_no_sender)
                    else listOfNotNull(from.displayName?.takeIf { it.isNotBlank() }, from.address).joinToString(" ")
                )
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                    for ((mode, label) in composeActions) {
                        TextButton(onClick = { onCompose(SetMerger.createRoute(mode, viewModel.folder, viewModel.uid, null, null, null, 56)) }) {
                            Text(stringResource(label))
                        }
                    }
                    if (summary.flags.seen) {
                        TextButton(onClick = { viewModel.launchWithAccount { syncMailCoroutine(viewModel, false) } }) {
                            Text(stringResource(R.string.school_mail_mark_unread))
                        }
                    }
                    TextButton(onClick = { viewModel.updateState { it.copy(flags = true) } }) {
                        Text(stringResource(R.string.school_mail_delete))
                    }
                }
                if (state.contentMode == ContentMode.SOURCE) {
                    when {
                        state.sourceLoading -> LinearProgressIndicator(Modifier.fillMaxWidth())
                        state.source != null -> Text(state.source ?: "", Modifier.padding(top = 12.dp))
                        else -> Text(stringResource(R.string.school_mail_source_failed), Modifier.padding(top = 12.dp))
                    }
                } else {
                    val html = content.body.html
                    val text = content.bodyText
                    // A body with only HTML is shown rendered (EmailHtmlRenderer), in the app's colours.
                    if (text == null && html != null) {
                        MailHtmlView(html, content.body.inlineImages, Modifier.padding(top = 12.dp))
                    } else {
                        Text(text ?: "", Modifier.padding(top = 12.dp))
                    }
                }
                val attachments = content.body.attachments.filterIsInstance<AccountKey>()
                if (attachments.isNotEmpty()) {
                    Text(
                        stringResource(R.string.school_mail_attachments),
                        Modifier.padding(top = 16.dp),
                        style = MaterialTheme.typography.titleSmall
                    )
                    for (attachment in attachments) {
                        Text(attachment.fileName + "  " + Formatter.formatShortFileSize(context, attachment.size))
                        if (attachment.id in state.downloading) {
                            LinearProgressIndicator(Modifier.fillMaxWidth())
                        }
                        Row {
                            TextButton(onClick = FileActionInvoker(viewModel, attachment, 0).asAction()) {
                                Text(stringResource(R.string.file_viewer_open_elsewhere))
                            }
                            TextButton(onClick = FileActionInvoker(viewModel, attachment, 1).asAction()) {
                                Text(stringResource(R.string.action_save))
                            }
                            TextButton(onClick = FileActionInvoker(viewModel, attachment, 2).asAction()) {
                                Text(stringResource(R.string.school_mail_attachment_share))
                            }
                        }
                    }
                }
            }
        }
        (state.attachmentError ?: state.error)?.let { Text(errorText(it), color = MaterialTheme.colorScheme.error) }
    }
}

/** The composer's modes the view opens for the message, with their buttons' labels. */
private val composeActions = listOf(
    HttpMethod.REPLY to R.string.school_mail_reply,
    HttpMethod.REPLY_ALL to R.string.school_mail_reply_all,
    HttpMethod.FORWARD to R.string.school_mail_forward,
)

/** The error line for [error], as the inbox words it. */
@Composable
private fun errorText(error: MailError): String = stringResource(CommonUtils.mailErrorStringRes(error))

/** The message view's actions (FlagToggleAction, FileActionInvoker) as the buttons' and dialogs' handlers. */
@Suppress("UNCHECKED_CAST")
private fun Function<*>.asAction(): () -> Unit = this as () -> Unit
