@file:JvmName("BrowserScreenKt")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.MutableStateFlow
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity
import unnamed.browserui.BrowserIcons

/** The sheets the browser's screen shows over the page (Icon2.sheet). */
private const val SHEET_MENU = "menu"
private const val SHEET_CERTIFICATE = "certificate"
private const val SHEET_DOWNLOADS = "downloads"

/**
 * The in-app browser's screen: a bar with the page's title and the menu button (the find bar in its
 * place while find-in-page is open), the page's web view (once the setup action has built it,
 * InAppBrowserActivity.dialogShown) with a progress bar while it loads and the error page over it
 * when the page failed, the running downloads over the page's foot, and what the first commit's
 * browser pieces (BrowserScreensKt) show over it: the browser menu, the certificate details and the
 * downloads list as sheets, the link menu of a long press, the outside-link page, the page's dialogs
 * and the upload sheet of a page's file input.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowserScreen(activity: InAppBrowserActivity) {
    val state = activity.pageState
    val browser = remember(activity) { BrowserActions(activity) }
    val downloadsFlow = activity.downloads?.state ?: remember { MutableStateFlow(emptyList<Any?>()) }
    val downloads = downloadsFlow.collectAsState().value.filterIsInstance<TaskRecord>()
    val closeSheet = { state.sheet.value = null }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        val find = state.findState.value
        if (find != null) {
            FindBar(find, browser)
        } else if (state.toolbarVisible.value != false) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    state.defaultTitle() ?: "",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                IconButton(onClick = { state.sheet.value = SHEET_MENU }) {
                    Icon(BrowserIcons.more, contentDescription = stringResource(R.string.browser_more))
                }
            }
        }
        Box(Modifier.fillMaxWidth().weight(1f)) {
            val webView = activity.webView
            if (activity.dialogShown.value == true && webView != null) {
                AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
            }
            val error = state.errorPage.value
            if (error != null) {
                BrowserErrorPage(error, browser)
            }
            if (state.loading.value == true) {
                LinearProgressIndicator(progress = { state.progress.intValue / 100f }, modifier = Modifier.fillMaxWidth())
            }
            BrowserScreensKt.showDownloadList(downloads, browser, Modifier.align(Alignment.BottomCenter).padding(12.dp), currentComposer, 0)
        }
    }

    when (state.sheet.value) {
        SHEET_MENU -> ModalBottomSheet(onDismissRequest = closeSheet) {
            Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding()) {
                BrowserScreensKt.showBrowserMenu(
                    state, activity.appearance, browser,
                    { state.sheet.value = SHEET_CERTIFICATE },
                    { state.sheet.value = SHEET_CERTIFICATE },
                    { state.sheet.value = SHEET_DOWNLOADS },
                    closeSheet,
                    currentComposer, 0,
                )
            }
        }
        SHEET_CERTIFICATE -> ModalBottomSheet(onDismissRequest = closeSheet) {
            Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding().padding(bottom = 16.dp)) {
                BrowserScreensKt.showCertificate(state, browser, closeSheet, currentComposer, 0)
            }
        }
        SHEET_DOWNLOADS -> ModalBottomSheet(onDismissRequest = closeSheet) {
            Column(Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding().padding(bottom = 16.dp)) {
                BrowserScreensKt.showDownloads(downloads, browser, closeSheet, currentComposer, 0)
            }
        }
    }

    val link = state.linkMenu.value
    if (link != null) {
        BrowserScreensKt.showLinkMenu(link, browser, currentComposer, 0)
    }
    val outside = state.externalUrl.value
    if (outside != null) {
        BrowserScreensKt.showStayHereButton(outside, browser, currentComposer, 0)
    }
    val dialog = state.dialog.value
    if (dialog is PageDialog) {
        BrowserScreensKt.showAlertDialog(dialog, browser, currentComposer, 0)
    }
    val upload = state.fileChooser.value
    if (upload is UploadRequest) {
        BrowserScreensKt.showUploadCancelDialog(upload, browser, currentComposer, 0)
    }
}

/**
 * Find-in-page, in place of the bar while a search is open (Icon2.findState): the text searched
 * for, which match of how many is shown (or that there are none) once the page has been searched,
 * the previous and next match, and close, which takes the marks off the page.
 */
@Composable
private fun FindBar(find: FindResult, browser: BrowserActions) {
    Row(Modifier.fillMaxWidth().padding(start = 8.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = find.query,
            onValueChange = { browser.setFindQuery(it) },
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(R.string.browser_find)) },
            singleLine = true,
        )
        if (find.query.isNotEmpty() && find.done) {
            Text(
                if (find.total == 0) stringResource(R.string.browser_find_none) else "${find.current}/${find.total}",
                modifier = Modifier.padding(horizontal = 8.dp),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        IconButton(onClick = { browser.navigateHistory(false) }) {
            Icon(BrowserIcons.expandLess, contentDescription = stringResource(R.string.browser_find_previous))
        }
        IconButton(onClick = { browser.navigateHistory(true) }) {
            Icon(BrowserIcons.expandMore, contentDescription = stringResource(R.string.browser_find_next))
        }
        IconButton(onClick = { browser.reload() }) {
            Icon(BrowserIcons.close, contentDescription = stringResource(R.string.browser_close))
        }
    }
}

/**
 * The page shown instead of the web page when it failed (Icon2.errorPage): a refused certificate
 * (SslErrorState) says the site's certificate is not valid; a page that did not load
 * (HostErrorState) says so and offers to try again (the browser's reload, which loads the failed
 * page anew). Each names the site.
 */
@Composable
private fun BrowserErrorPage(error: Any, browser: BrowserActions) {
    val host = (error as? SslErrorState)?.host ?: (error as? HostErrorState)?.host
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val certificate = error is SslErrorState
            Icon(if (certificate) BrowserIcons.lockOpen else BrowserIcons.refresh, contentDescription = null)
            if (host != null) {
                Text(host, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            }
            Text(
                stringResource(if (certificate) R.string.browser_certificate_invalid else R.string.browser_load_failed),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            if (!certificate) {
                Button(onClick = { BrowserActionRef(0, browser, BrowserActions::class.java, "reload", "reload()V", 0, 4.toByte()).invoke() }) {
                    Text(stringResource(R.string.action_retry))
                }
            }
        }
    }
}
