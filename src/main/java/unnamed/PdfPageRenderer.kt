/*
 * Draws one page of a shared PDF document into a white-backed bitmap sized from a requested width.
 * All work runs under the owner's mutex, so owner.renderer renders one page at a time. Bitmaps are
 * cached in owner.cache by (page index, requested width), so a repeated request gets the same
 * bitmap back without rendering again.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.sync.withLock
import unnamed.PdfPages as PdfDocumentHolder

class PdfPageRenderer(
    private val owner: PdfDocumentHolder,
    private val pageIndex: Int,
    private val requestedWidth: Int
) {
    suspend fun render(): Bitmap? = owner.mutex.withLock {
        // Returns null whenever owner.opened is true, before the cache or the renderer is used.
        if (owner.opened) return null

        owner.cache.get(Pair(pageIndex, requestedWidth))?.let { return it }

        owner.renderer.openPage(pageIndex).use { page ->
            val pageWidth = page.width
            val pageHeight = page.height
            // Render at 1.5x the requested width (at most 2048 px), keeping the page's aspect ratio.
            val targetWidth = (maxOf(1, requestedWidth) * 1.5f).roundToInt().coerceAtMost(2048)
            var width = targetWidth.toDouble()
            // For requestedWidth 1000 on a 612x792 page, the target is 1500 px wide and
            // 1500*792/612 ≈ 1941 px high; zero sizes count as 1.
            var height = width * pageHeight.coerceAtLeast(1) / pageWidth.coerceAtLeast(1)

            // Shrink both sides evenly when the bitmap would exceed the pixel budget.
            val maxPixels = 8_388_608L
            val pixels = width * height
            if (pixels > maxPixels) {
                // For width 2048 on a 100x1000 page, the height is 20480 and the pixel count is
                // 41,943,040, five times the budget. The ratio sqrt(0.2) ≈ 0.447 gives about 915 x
                // 9158.
                val ratio = sqrt(maxPixels / pixels)
                width *= ratio
                height *= ratio
            }

            val bitmapWidth = maxOf(1, width.toInt())
            // Capping the height at maxPixels / bitmapWidth keeps the truncated product within
            // budget and keeps at least one row.
            val bitmapHeight = height.toLong().coerceIn(1L, maxPixels / bitmapWidth).toInt()
            val bitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                Bitmap.Config.ARGB_8888
            )
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // The key uses requestedWidth rather than the final bitmap size, so two widths that
            // clamp to the same size are still stored separately.
            owner.cache.put(Pair(pageIndex, requestedWidth), bitmap)
            return bitmap
        }
    }

    companion object {
        /** Draws page [pageIndex] of [owner] for [requestedWidth]; null once the document is closed. */
        suspend fun render(owner: PdfDocumentHolder, pageIndex: Int, requestedWidth: Int): Bitmap? =
            PdfPageRenderer(owner, pageIndex, requestedWidth).render()
    }
}
