package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.mail.SendResult

/** The route of one message: the folder URL-encoded (spaces as %20), then the uid. */
fun schoolMailMessageRoute(folder: String, uid: Long): String =
    "schoolMail/message/" + URLEncoder.encode(folder, "UTF-8").replace("+", "%20") + "/" + uid

/**
 * The composer's route for a saved draft (mode DRAFT): the draft prefills the composer, attachments
 * too, and leaves Drafts once it is sent.
 */
fun schoolMailDraftRoute(folder: String, uid: Long): String =
    SetMerger.createRoute(HttpMethod.DRAFT, folder, uid, null, null, null, 32)

/**
 * The school-mail inbox (route "schoolMail"): search field, banners (rejected password, Sent copy
 * not stored), the folder bar, and the messages of the selected folder with pull-to-refresh and
 * paging; a tap opens the message (a draft of the Drafts folder through [onOpenDraft], to go on
 * writing it), the button starts a new one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SchoolMailInboxScreen(
    viewModel: MailViewModel,
    onOpenMessage: (folder: String, uid: Long) -> Unit,
    onOpenDraft: (folder: String, uid: Long) -> Unit,
    onCompose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()

    LaunchedEffect(viewModel) {
        viewModel.loadInitial(false)
        viewModel.startAutoRefresh()
    }

    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(title = { Text(stringResource(R.string.feature_school_mail)) }) },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = onCompose) { Text(stringResource(R.string.action_add)) }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = state.searchText.toString(),
                onValueChange = viewModel::setQuery,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                placeholder = { Text(stringResource(R.string.action_search)) },
                singleLine = true,
            )
            if (state.showAuthBanner) {
                Notice(
                    text = stringResource(R.string.school_mail_error_auth),
                    onClose = viewModel::dismissAuthFailedBanner,
                )
            }
            val sentCopy = state.sentCopyNotice
            if (sentCopy is SendResult) {
                Notice(text = sentCopyText(sentCopy), onClose = viewModel::dismissSentCopyNotice)
            }
            FolderBar(state, viewModel::selectFolder)
            if (state.searchQuery != null && state.searchLocalOnly) {
                Text(
                    stringResource(R.string.school_mail_search_local_only),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = viewModel::refresh,
                modifier = Modifier.fillMaxSize(),
            ) {
                val rows = state.searchResults ?: (state.messages + state.archived.orEmpty())
                val error = state.error
                when {
                    error != null && rows.isEmpty() -> LoadError(error, onRetry = viewModel::refresh)
                    rows.isEmpty() && state.isRefreshing -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    rows.isEmpty() -> EmptyInbox()
                    else -> {
                        val listState = rememberLazyListState()
                        val atEnd by remember {
                            derivedStateOf {
                                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                                last >= listState.layoutInfo.totalItemsCount - 3
                            }
                        }
                        val folder = (state.selectedFolder as? Real)?.name
                        val drafts = (state.folderEntries.firstOrNull { it.kind == FolderKind.DRAFTS }?.selection as? Real)?.name
                        LaunchedEffect(atEnd, folder, rows.size) {
                            if (atEnd && folder != null && state.searchResults == null &&
                                !state.endReached && !state.isLoadingMore
                            ) {
                                viewModel.loadMore(folder)
                            }
                        }
                        LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 88.dp)) {
                            items(rows, key = { it.key }) { row ->
                                MailRow(
                                    row = row,
                                    selected = row.key in state.selectedIds,
                                    onClick = {
                                        if (row.folder == drafts) onOpenDraft(row.folder, row.summary.uid)
                                        else onOpenMessage(row.folder, row.summary.uid)
                                    },
                                )
                                HorizontalDivider()
                            }
                            if (state.isLoadingMore) {
                                item {
                                    Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) {
                                        CircularProgressIndicator()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FolderBar(state: ViewState, onSelect: (AccountKey2) -> Unit) {
    if (state.folderEntries.isEmpty()) return
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(state.folderEntries) { entry ->
            FilterChip(
                selected = entry.selection == state.selectedFolder,
                onClick = { onSelect(entry.selection) },
                label = { Text(folderLabel(entry)) },
            )
        }
        if (state.folderNames.isNotEmpty()) item { MoreFolders(state, onSelect) }
    }
}

/**
 * The chip of the custom folders: it opens their menu, and reads "More folders", or the name of
 * the custom folder shown.
 */
@Composable
private fun MoreFolders(state: ViewState, onSelect: (AccountKey2) -> Unit) {
    var open by remember { mutableStateOf(false) }
    val shown = (state.selectedFolder as? Real)?.name?.takeIf { it in state.folderNames }
    Box {
        FilterChip(
            selected = shown != null,
            onClick = { open = true },
            label = { Text(shown ?: stringResource(R.string.school_mail_folder_more)) },
        )
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            state.folderNames.forEach { name ->
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    open = false
                    onSelect(Real(name))
                })
            }
        }
    }
}

private fun folderLabel(entry: FolderEntry): String = when (val selection = entry.selection) {
    is Real -> if (entry.kind == FolderKind.INBOX) "INBOX" else selection.name
    else -> entry.kind?.name ?: selection.toString()
}

@Composable
private fun MailRow(row: MessageRef2, selected: Boolean, onClick: () -> Unit) {
    val summary = row.summary
    val unseen = !summary.flags.seen
    val sender = summary.from?.name?.takeIf { it.isNotBlank() } ?: summary.from?.address
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                sender ?: stringResource(R.string.school_mail_no_sender),
                modifier = Modifier.weight(1f),
                fontWeight = if (unseen) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                formatTime(summary.receivedAt ?: summary.sentAt),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Text(
            summary.subject?.takeIf { it.isNotBlank() } ?: stringResource(R.string.school_mail_no_subject),
            fontWeight = if (unseen) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun Notice(text: String, onClose: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
    ) {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onClose) { Text(stringResource(R.string.action_close)) }
        }
    }
}

@Composable
private fun sentCopyText(result: SendResult): String = when (result) {
    is SendResult.Failed ->
        stringResource(R.string.school_mail_sent_copy_failed) + "\n" + stringResource(CommonUtils.mailErrorStringRes(result.error))
    SendResult.Skipped -> stringResource(R.string.school_mail_sent_copy_no_folder)
    else -> stringResource(R.string.school_mail_sent_copy_unknown)
}

@Composable
private fun LoadError(error: MailError, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.school_mail_load_failed_title), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(CommonUtils.mailErrorStringRes(error)), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
    }
}

@Composable
private fun EmptyInbox() {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.school_mail_empty_title), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.school_mail_empty_message), style = MaterialTheme.typography.bodyMedium)
    }
}

private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

private fun formatTime(at: Instant?): String =
    if (at == null) "" else timeFormat.format(at.atZone(ZoneId.systemDefault()))
