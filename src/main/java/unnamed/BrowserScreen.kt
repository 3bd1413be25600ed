@file:JvmName("BrowserScreenKt")
package unnamed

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
 * The in-app browser's screen: a bar with the page's title and the menu button, the page's web view
 * (once the setup action has built it, InAppBrowserActivity.dialogShown) with a progress bar while it
 * loads, the running downloads over the page's foot, and what the first commit's browser pieces
 * (BrowserScreensKt) show over it: the browser menu, the certificate details and the downloads list
 * as sheets, the link menu of a long press, the outside-link page and the page's dialogs.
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
        if (state.toolbarVisible.value != false) {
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
}
