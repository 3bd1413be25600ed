@file:JvmName("ClassTableScannerPage")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The class-table import's scanner page, shown full screen in the import page's dialog: the camera
 * slot (by default the QR scanner camera) fills the page; a scanned link is opened by the share
 * manager (once per link). On top: close and, when the student has a table of their own to share, its share
 * action. At the bottom: the import toolbar (flashlight, pick a picture, enter a link).
 */
@Composable
fun ImportScannerPage(
    shareAction: Function0<Any?>?,
    uiState: State<ActionUiState>,
    onDismiss: Function0<Any?>,
    torch: ToggleState3,
    onPickPicture: Function0<Any?>,
    showLinkDialog: MutableState<Boolean>,
    camera: @Composable (ToggleState3, (String) -> Unit) -> Unit,
    manager: ClassTableShareManager,
) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The camera reports a code on every frame it sees it: a link is opened once, and not
        // while a looked-up table is being saved.
        camera(torch) { link ->
            val state = uiState.value
            if (link != state.code && !state.locked) manager.openLink(link)
        }
        Row(
            Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onDismiss() }) {
                Icon(painterResource(R.drawable.abc_ic_clear_material), stringResource(R.string.action_close), tint = Color.White)
            }
            Text(stringResource(R.string.class_table_import), color = Color.White, modifier = Modifier.weight(1f))
            if (shareAction != null) {
                TextButton(onClick = { shareAction() }) {
                    Text(stringResource(R.string.class_table_share), color = Color.White)
                }
            }
        }
        val onEnterLink = remember(showLinkDialog) { ShowLinkDialog(showLinkDialog) }
        Box(Modifier.align(Alignment.BottomCenter)) {
            // The buttons wait while a looked-up table is being saved.
            ClassTableImportKt.ImportToolbar(torch, !uiState.value.busy, onPickPicture, onEnterLink, currentComposer, 0)
        }
    }
}

/** The toolbar's link button: opens the import page's link dialog. */
private class ShowLinkDialog(private val showLinkDialog: MutableState<Boolean>) : Function0<Any?> {
    override fun invoke(): Any {
        showLinkDialog.value = true
        return Unit
    }
}
