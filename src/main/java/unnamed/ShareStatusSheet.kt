package unnamed

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.zxing.WriterException
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.LibraryQRRenderer

/**
 * The class-table share sheet (MainScreenKt's ShareDialogs.renderStatus): while a share is open and
 * sharing is available, a bottom sheet holds the share panel (ClassTableSharePanel) of [share]:
 * what its picker selects (the whole table or one term, at first the builder's own selection) and,
 * when the toggle asks for it, the link for other class-table apps, else the app's own link, with
 * its QR code and a button that sends it. The panel's close button hides the sheet; once hidden,
 * as when it is dismissed, the share is dropped and a shared table that a link loaded meanwhile
 * shows (onStart), as it does at once while no sheet is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareStatusSheet(
    share: TatUrlBuilder?,
    displayLabel: (Any?) -> Any?,
    hasPendingShare: Boolean,
    shareAvailable: Boolean,
    onDismiss: () -> Unit,
    onStart: () -> Unit,
) {
    if (share == null || !shareAvailable) {
        // With no sheet in the way, a shared table loaded from a link shows at once.
        if (hasPendingShare) LaunchedEffect(Unit) { onStart() }
        return
    }
    val close = {
        onDismiss()
        if (hasPendingShare) onStart()
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val selection = remember(share) { mutableStateOf<Any?>(share.state) }
    val closing = remember(share) { mutableStateOf<Any?>(false) }
    val state = selection.value as SelectionState
    val link = remember(share, state) {
        if (state.tatCompatible) share.buildShareUrl(state.selection) else share.buildLink(state.selection, AppClock.instant())
    }
    val qr = remember(link) { link?.let(::qrBitmap) }
    val context = LocalContext.current
    val chooserTitle = stringResource(R.string.class_table_share)
    val send = remember(link) {
        {
            if (link != null) {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                context.startActivity(Intent.createChooser(send, chooserTitle))
            }
            Unit
        }
    }
    if (closing.value == true && !sheetState.isVisible) {
        LaunchedEffect(share) { close() }
    }
    ModalBottomSheet(onDismissRequest = close, sheetState = sheetState) {
        ClassTableSharePanel(
            share, stringResource(R.string.class_table_share_all_terms), displayLabel, selection, scope, sheetState, link, send, closing, qr,
        ).invoke(this, currentComposer, 0)
    }
}

/** The link's QR code (the library pass's renderer, 512 px), or null when it can't be made. */
private fun qrBitmap(link: String): Bitmap? =
    try {
        LibraryQRRenderer.INSTANCE.render(link, 512)
    } catch (e: WriterException) {
        null
    }
