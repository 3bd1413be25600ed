package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.landevia.app.tigerduck.fdroid.R

/**
 * The class-table share link's sheet (MainScreenKt's ShareDialogs.renderStatus): while a link is
 * open and sharing is available it shows the term, the link and its QR code, and whether the link
 * suits other class-table apps. Closing it drops the link and, when a shared table still waits to
 * be imported, that pending share too (onStart), so neither is left behind the other.
 */
@Composable
fun ShareStatusSheet(
    url: String?,
    termLabel: String?,
    tatCompatible: Boolean,
    hasPendingShare: Boolean,
    shareAvailable: Boolean,
    onDismiss: () -> Unit,
    onStart: () -> Unit,
) {
    if (url == null || !shareAvailable) return
    val close = {
        onDismiss()
        if (hasPendingShare) onStart()
    }
    val qr = remember(url) { qrImage(url) }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.action_close)) } },
        title = { Text(stringResource(R.string.class_table_share)) },
        text = {
            Column {
                if (termLabel != null) Text(termLabel)
                Text(url)
                if (tatCompatible) Text(stringResource(R.string.class_table_share_tat_compatible))
                Image(
                    bitmap = qr,
                    contentDescription = stringResource(R.string.a11y_class_table_share_qr),
                    modifier = Modifier.size(200.dp),
                )
            }
        },
    )
}

/** The link as a QR code, one pixel per module, black on white. */
private fun qrImage(url: String): ImageBitmap {
    val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
        }
    }
    return bitmap.asImageBitmap()
}
