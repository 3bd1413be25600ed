@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.browserui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.landevia.app.tigerduck.fdroid.R
import unnamed.AppearanceMode
import unnamed.BrowserActions
import unnamed.BrowserScreensKt
import unnamed.CertificateInfo
import unnamed.Icon2
import unnamed.PageDialog
import unnamed.TaskRecord
import unnamed.UploadRequest
import unnamed.MediaSource2
import unnamed.ValuePair

/*
 * The pieces BrowserScreensKt (the in-app browser's menu, sheets, certificate details and downloads)
 * hands its content, actions and recompositions to, under the names its call sites use. A restart
 * piece runs its function again with the same arguments and the caller's changed flags plus the
 * force bit, as Compose's restart groups do.
 */

private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

@Composable
private fun composerHere(): Composer = currentComposer

// ---- restarts -------------------------------------------------------------------------------

/** Restarts showDownloads (kind 3) or showCertificate (kind 4). */
class ComposeLambdaWrapper(private val first: Any?, private val browser: BrowserActions, private val action: Function0<Unit>,
                           private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 3) BrowserScreensKt.showDownloads(first as List<TaskRecord>, browser, action, composer, ChangedFlags.update(changed or 1))
        else BrowserScreensKt.showCertificate(first as Icon2, browser, action, composer, ChangedFlags.update(changed or 1))
    }
}

/** Restarts showBrowserMenu. */
class BrowserMenuRestart(private val state: Icon2, private val mode: AppearanceMode, private val browser: BrowserActions,
                         private val onGoBack: Function0<Unit>, private val onGoForward: Function0<Unit>, private val onReload: Function0<Unit>,
                         private val onOpenInBrowser: Function0<Unit>, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showBrowserMenu(state, mode, browser, onGoBack, onGoForward, onReload, onOpenInBrowser, composer, ChangedFlags.update(changed or 1))
}

/** Restarts showAlertDialog (kind 3); kind 2 is the dialog's cancel button. */
class AlertDialogLambda private constructor(private val dialog: PageDialog, private val browser: BrowserActions,
                                            private val changed: Int, private val kind: Byte, restart: Boolean) : Function2<Composer, Int, Unit> {
    constructor(browser: BrowserActions, dialog: PageDialog, kind: Byte) : this(dialog, browser, 0, kind, false)
    constructor(dialog: PageDialog, browser: BrowserActions, changed: Int, kind: Byte) : this(dialog, browser, changed, kind, true)

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 3) {
            BrowserScreensKt.showAlertDialog(dialog, browser, composer, ChangedFlags.update(changed or 1))
        } else {
            callComposable(composer) {
                TextButton(onClick = { browser.answerDialog(dialog, false, null) }) { Text(stringResource(R.string.action_cancel)) }
            }
        }
    }
}

/** A page dialog's text: the message, and for a prompt the text field its answer is typed in. */
class DialogTextContent(private val dialog: PageDialog, private val input: MutableState<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = callComposable(composer) {
        Column(verticalArrangement = LayoutArrangement.spacedBy(12.dp)) {
            if (dialog.message.isNotEmpty()) Text(dialog.message)
            if (dialog.kind == unnamed.JsDialogType.PROMPT) {
                androidx.compose.material3.OutlinedTextField(
                    value = (input.value as String?) ?: "",
                    onValueChange = { (input as MutableState<Any?>).value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
            }
        }
    }
}

/** Restarts showInfoSection. */
class InfoSectionRestart(private val title: String, private val rows: List<*>, private val indent: Boolean, private val changed: Int,
                         private val changed1: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showInfoSection(title, rows, indent, composer, ChangedFlags.update(changed or 1), changed1)
}

/** Restarts showDownloadList (kinds 0 and 1: the early and the normal end). */
class DownloadListRestart(private val downloads: List<*>, private val browser: BrowserActions, private val modifier: Modifier,
                          private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showDownloadList(downloads, browser, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Restarts showDownloadItem. */
class DownloadItemRestart(private val item: TaskRecord, private val browser: BrowserActions, private val changed: Int,
                          private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showDownloadItem(item, browser, composer, ChangedFlags.update(changed or 1))
}

/** Restarts showZoomLevel. */
class ZoomLevelRestart(private val peekState: ScreenStateHolder, private val changed: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showZoomLevel(peekState, composer, ChangedFlags.update(changed or 1))
}

/** Restarts showIconInfoRow. */
class IconInfoRowRestart(private val kind: Byte, private val changed: Int, private val icon: ImageVector, private val label: String,
                         private val text: String?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showIconInfoRow(icon, label, text, composer, ChangedFlags.update(changed or 1))
}

/** Restarts showMenuItem. */
class MenuItemRestart(private val icon: ImageVector, private val label: String, private val enabled: Boolean, private val chevron: Boolean,
                      private val padding: Float, private val gap: Float, private val onClick: Function0<Unit>, private val changed: Int,
                      private val changed1: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showMenuItem(icon, label, enabled, chevron, padding, gap, onClick, composer, ChangedFlags.update(changed or 1), changed1)
}

/** Restarts showCertificateHeader. */
class CertificateHeaderRestart(private val state: Icon2, private val onClick: Function0<Unit>?, private val changed: Int,
                               private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showCertificateHeader(state, onClick, composer, ChangedFlags.update(changed or 1))
}

/** Restarts showSectionHeader. */
class ComposeLambdaWrapper2(private val title: String, private val action: Function0<Unit>?, private val modifier: Modifier?,
                            private val changed: Int, private val changed1: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showSectionHeader(title, action, modifier, composer, ChangedFlags.update(changed or 1), changed1)
}

/** Restarts showActionButton. */
class ComposeLambda12(private val icon: ImageVector, private val text: String, private val enabled: Boolean, private val onClick: Function0<Unit>,
                      private val modifier: Modifier, private val changed: Int, private val changed1: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        BrowserScreensKt.showActionButton(icon, text, enabled, onClick, modifier, composer, ChangedFlags.update(changed or 1), changed1)
}

/**
 * Restarts showUploadCancelDialog; the two-argument form is the sheet's content: a row for each
 * source the page's file input takes (photos, camera, files), then the cancel row.
 */
class UploadSheet private constructor(private val upload: UploadRequest, private val browser: BrowserActions, private val changed: Int,
                                      private val restart: Boolean) : Function2<Composer, Int, Unit> {
    constructor(upload: UploadRequest, browser: BrowserActions) : this(upload, browser, 0, false)
    constructor(upload: UploadRequest, browser: BrowserActions, changed: Int) : this(upload, browser, changed, true)

    override fun invoke(composer: Composer, ignored: Int) {
        if (restart) {
            BrowserScreensKt.showUploadCancelDialog(upload, browser, composer, ChangedFlags.update(changed or 1))
            return
        }
        for (source in upload.sources as List<MediaSource2>) {
            val (icon, label) = when (source) {
                MediaSource2.PHOTOS -> BrowserIcons.photo to R.string.browser_upload_photos
                MediaSource2.CAMERA -> BrowserIcons.camera to R.string.browser_upload_camera
                MediaSource2.FILES -> BrowserIcons.insertDriveFile to R.string.browser_upload_files
            }
            BrowserScreensKt.showMenuItem(icon, callComposable(composer) { stringResource(label) },
                true, false, 20f, 16f, UploadSourceCommand(browser, source), composer, 0, 0)
        }
        BrowserScreensKt.showMenuItem(BrowserIcons.close, callComposable(composer) { stringResource(R.string.action_cancel) },
            true, false, 20f, 16f, { unnamed.BrowserActionRef(0, browser, BrowserActions::class.java, "cancelUpload", "cancelUpload()V", 0, 12.toByte()).invoke() }, composer, 0, 0)
    }
}

/**
 * A source picked on the upload sheet: the sheet closes and the picker opens for the page's
 * waiting file input, which gets what is picked (or nothing). Photos open the photo picker (images
 * only where the input takes only images), the camera asks for its permission first where it is
 * not granted, and files open the document picker for the input's MIME types (any file where it
 * names none); inputs that take several files get the pickers that pick several.
 */
class UploadSourceCommand(private val browser: BrowserActions, private val source: MediaSource2) : Function0<Unit> {
    override fun invoke() {
        val activity = browser.activity
        val pending = activity.fileChooserCallback ?: return
        activity.pageState.fileChooser.value = null
        when (source) {
            MediaSource2.PHOTOS -> {
                val type = if (pending.imagesOnly) PickVisualMedia.ImageOnly else PickVisualMedia.ImageAndVideo
                (if (pending.multiple) activity.filePickerLauncher else activity.galleryLauncher).launch(PickVisualMediaRequest(type))
            }
            MediaSource2.CAMERA -> {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    activity.launchCamera()
                } else {
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            MediaSource2.FILES -> {
                val types = (pending.acceptTypes as List<String>).filter { '/' in it }.distinct()
                (if (pending.multiple) activity.captureLauncher else activity.documentLauncher)
                    .launch(if (types.isEmpty()) arrayOf("*/*") else types.toTypedArray())
            }
        }
    }
}

// ---- actions --------------------------------------------------------------------------------

/** The zoom buttons (0 out, 1 reset, 2 in: BrowserActionRef modes 5 to 7); the page behind the menu is peeked at while it changes. */
class ZoomCommand(private val browser: BrowserActions, private val peekState: ScreenStateHolder?, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        val name = when (kind.toInt()) { 0 -> "zoomOut"; 1 -> "resetZoom"; else -> "zoomIn" }
        BrowserScreensKt.onPeekConfirm(peekState,
            unnamed.BrowserActionRef(0, browser, BrowserActions::class.java, name, "$name()V", 0, (5 + kind).toByte()))
    }
}

/** Kind 4 toggles the page's desktop site; kind 7 is a download's progress (received / total bytes). */
class StateLambda private constructor(private val browser: BrowserActions?, private val state: Icon2?, private val item: TaskRecord?,
                                      private val total: Long, private val kind: Byte) : Function0<Any> {
    constructor(browser: BrowserActions, state: Icon2, kind: Byte) : this(browser, state, null, 0L, kind)
    constructor(item: TaskRecord, total: Long, kind: Byte) : this(null, null, item, total, kind)

    override fun invoke(): Any =
        if (kind.toInt() == 7) (item!!.downloadedBytes.toFloat() / total.toFloat()).coerceIn(0f, 1f)
        else browser!!.setDesktopMode(state!!.desktopMode.value != true)
}

/** A download row's cancel (2) and open (3) buttons. */
class DownloadCommand(private val browser: BrowserActions, private val item: TaskRecord, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (kind.toInt() == 2) browser.cancelDownload(item.id) else browser.startDownload(item)
    }
}

/** A page dialog dismissed from outside: answered as cancelled. */
class DialogDismissAction(private val browser: BrowserActions, private val dialog: PageDialog, private val kind: Byte) : Function0<Unit> {
    override fun invoke() = browser.answerDialog(dialog, false, null)
}

/** Modifier semantics: 17 a heading, 18 no semantics while peeking, 19 (on content drawing) draws nothing while peeking. */
class SemanticsBlock(private val kind: Byte) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        when (kind.toInt()) {
            17 -> (receiver as SemanticsPropertyReceiver).heading()
            18 -> Unit
            else -> Unit
        }
    }
}

/** Sets a surface's content description. */
class ContentDescriptionBlock(private val description: String, private val kind: Byte) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** While peeking, a tap (or any press) on the menu ends the peek. */
class PeekGestureBlock(private val peekState: ScreenStateHolder, private val kind: Byte) :
    Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend PointerInputScope.() -> Unit = {
            awaitPointerEventScope {
                while (peekState.peeking.value) {
                    val event = awaitPointerEvent()
                    if (event.changes.any { it.pressed }) peekState.peeking.value = false
                }
            }
        }
        return (block as Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}

/** The menu's alpha while peeking (graphicsLayer). */
class Function1Wrapper(private val alpha: State<Float>, private val kind: Byte) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}

/** The zoom row's background, faded with the menu. */
class ZoomBackgroundDrawer(private val alpha: State<Float>, private val color: Long) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color(color.toULong()).copy(alpha = alpha.value.coerceIn(0f, 1f)))
    }
}

/** A peek lasts a moment after each confirm, then ends (keyed on peekCount). */
class PeekEndEffect(private val peekState: ScreenStateHolder, private val continuation: Any?, private val kind: Byte) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            if (peekState.peeking.value) {
                delay(1500)
                peekState.peeking.value = false
            }
        }
        return (block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}

/** The section title takes the focus once it is shown. */
class ComposableLambdaWrapper3(private val renderer: ListItemRenderer, private val continuation: Any?, private val kind: Byte) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        runCatching { renderer.requester.requestFocus() }
        return Unit
    }
}

/** The download filter tabs' effect: scrolls the list back to its top when the tabs change. */
class DownloadTabsEffect(private val tabs: List<*>, private val listState: ListStateHolder, private val selected: MutableState<*>,
                       private val continuation: Any?, private val kind: Byte) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            (selected as MutableState<Any?>).value = tabs
            listState.state.scrollToItem(0)
        }
        return (block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}

/** The "Automatic / Light / Dark" pair of the appearance options. */
object Pairs {
    @JvmStatic
    fun of(first: Any?, second: Any?): ValuePair<Any?, Any?> = ValuePair(first, second)
}

/** A download tab (the filter sheet's tab keys name them). */
enum class DownloadTabs { ALL, RUNNING, DONE }

// ---- content --------------------------------------------------------------------------------

/** The composable contents that capture nothing. */
object BrowserComposableSingletons {
    @JvmField
    val copyCertificateContent: Function3<RowScope, Composer, Int, Unit> = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
            callComposable(composer) { Text(stringResource(R.string.browser_copy_short)) }
    }

    @JvmField
    val openDownloadContent: Function3<RowScope, Composer, Int, Unit> = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
            callComposable(composer) { Text(stringResource(R.string.browser_link_open)) }
    }

    @JvmField
    val zoomOutContent: Function2<Composer, Int, Unit> = iconContent { BrowserIcons.remove }

    @JvmField
    val zoomInContent: Function2<Composer, Int, Unit> = iconContent { BrowserIcons.add }

    @JvmField
    val cancelDownloadContent: Function2<Composer, Int, Unit> = iconContent { BrowserIcons.close }

    @JvmField
    val backButtonContent: Function2<Composer, Int, Unit> = iconContent { BrowserIcons.arrowBack }

    private fun iconContent(icon: () -> ImageVector): Function2<Composer, Int, Unit> = object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = callComposable(composer) { Icon(icon(), contentDescription = null) }
    }
}

/** The zoom button's label: the zoom in percent. */
class ZoomLabelContent(private val text: String, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer) { Text(text) }
}

/** A dialog's text (the page's message). */
class TextContent(private val text: String, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) { Text(text) }
}

/** The appearance options: one segmented button per option; the chosen one is the page's appearance. */
class AppearanceOptions(private val options: List<ValuePair<*, *>>, private val selected: AppearanceMode, private val browser: BrowserActions,
                        private val kind: Byte) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) = callComposable(composer) {
        options.forEachIndexed { index, option ->
            val mode = option.date as AppearanceMode
            with(scope) {
                SegmentedButton(
                    selected = mode == selected,
                    onClick = { browser.setAppearance(mode) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                ) { Text(option.value as String) }
            }
        }
    }
}

/** The page dialog's confirm button (14, with the prompt's text) and a download's snackbar row (13). */
class ContentTagRow private constructor(private val browser: BrowserActions, private val dialog: PageDialog?, private val item: TaskRecord?,
                                        private val state: MutableState<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    constructor(browser: BrowserActions, dialog: PageDialog, input: MutableState<*>, kind: Byte) : this(browser, dialog, null, input, kind)
    constructor(item: TaskRecord, browser: BrowserActions, dismissed: MutableState<*>, kind: Byte) : this(browser, null, item, dismissed, kind)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind.toInt() == 14) {
            callComposable(composer) {
                TextButton(onClick = {
                    browser.answerDialog(dialog!!, true, if (dialog.kind == unnamed.JsDialogType.PROMPT) state.value as String? else null)
                }) { Text(stringResource(android.R.string.ok)) }
            }
        } else {
            val record = item!!
            Row(composer) {
                BrowserScreensKt.showDownloadItem(record, browser, composer, 0)
            }
        }
    }

    private inline fun Row(composer: Composer, crossinline body: () -> Unit) {
        callComposable(composer) {
            Column(Modifier.fillMaxWidth()) { body() }
        }
    }
}

/** The rows of an info section: label above value, one per row, indented when asked. */
class InfoRowsContent(private val rows: List<*>, private val indent: Boolean, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = if (indent) 16.dp else 12.dp, vertical = 10.dp),
            verticalArrangement = LayoutArrangement.spacedBy(8.dp)) {
            for (row in rows) {
                val pair = row as ValuePair<*, *>
                Column {
                    Text(pair.date as String, style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text((pair.value as String?) ?: "\u2014", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** A modal sheet's content: the caller's content in a column. */
class SheetBody(private val slider: Any, private val kind: Byte) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ContentCalls.call2(slider, composer)
    }
}

/** The certificate badge's content: the lock by the page's certificate status (5 clickable, 6 plain). */
class CertificateBadgeContent(private val body: Any, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(8.dp), contentAlignment = Alignment.Center) {
                ContentCalls.call2(body, composerHere())
            }
        }
    }
}

/** The certificate badge's icon (17): an open lock for an invalid certificate, else a lock. */
class CertificateBadgeIcon(private val state: Icon2, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        Icon(if (state.securityStatus is InvalidCertificateStatus) BrowserIcons.lockOpen else BrowserIcons.lock, contentDescription = null)
    }
}

/** An action button's icon. */
class ComposeLambda10(private val icon: ImageVector, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        androidx.compose.foundation.layout.Box(Modifier.padding(12.dp)) { Icon(icon, contentDescription = null) }
    }
}

/** The downloads filter sheet's content: the tabs and the caller's content. */
class SheetContent(private val downloads: List<*>, private val onSelect: Function0<Unit>, private val tabs: Any?, private val state: AnchoredSheetState,
                   private val peek: ScreenStateHolder, private val listState: ListStateHolder,
                   private val slider: Any, private val kind: Byte) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ContentCalls.call2(slider, composer)
    }
}

/** The link shown in the outside-link page's surface. */
class OutsideLinkText(private val link: String, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) {
        Text(link, modifier = Modifier.padding(12.dp), fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace,
            maxLines = 4, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall)
    }
}
