package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.Closeable

/**
 * The file viewer's hold on the PDF it opens (PdfOpenTask): the opened [document] once there, and
 * [disposed] once the viewer has left, after which a document that finishes opening is closed at
 * once instead of kept.
 */
class PdfDocumentHolder {
    @JvmField var disposed = false
    @JvmField val document: MutableState<Closeable?> = mutableStateOf(null)

    /** The viewer left: closes the document it holds, and any that opens later. */
    fun dispose() {
        val held = synchronized(this) {
            disposed = true
            document.value
        }
        held?.close()
    }
}
