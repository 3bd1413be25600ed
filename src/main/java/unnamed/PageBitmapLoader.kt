/*
 * Renders one PDF page into a Compose state holder on the page source's dispatcher, unless the
 * holder already has a bitmap, and reports any failure other than cancellation through onError.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as MutableState3
import unnamed.PdfPages as PdfPageSource

class PageBitmapLoader(
    private val loader: PdfPageSource,
    private val pageIndex: Int,
    private val requestedWidth: Int,
    private val onError: (PageLoadError) -> Unit,
    private val bitmapHolder: MutableState3<Bitmap?>,
) {
    suspend fun load() {
        if (bitmapHolder.value == null) {
            try {
                val r = withContext(PdfPageSource.dispatcher) {
                    PdfPageRenderer.render(loader, pageIndex, requestedWidth)
                }
                bitmapHolder.value = r
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is never reported as a page error.
                throw e
            } catch (e: Throwable) {
                // Passes the 1-based page number, so page index 0 is labelled with 1.
                onError(
                    PageLoadError(e, HashCombiner.withPrefix(pageIndex + 1, "page ")),
                )
            }
        }
    }
}
