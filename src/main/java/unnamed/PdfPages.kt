package unnamed

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.LruCache
import android.util.Size
import android.graphics.pdf.PdfRenderer
import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * An opened PDF document as the file viewer shows it: its file [descriptor], the [renderer] (one
 * page at a time, under [mutex]), the [pageSizes] read on opening, and the pages already drawn
 * ([pageCache], keyed by page index and requested width; see PdfPageRenderer).
 */
class PdfPages(
    @JvmField val descriptor: ParcelFileDescriptor,
    @JvmField val renderer: PdfRenderer,
    @JvmField val pageSizes: List<Size>,
) : Closeable {
    @JvmField val mutex = Mutex()

    /** Set once the document is closed; a page asked for afterwards is not drawn. */
    @Volatile
    @JvmField
    var closed = false

    /** Drawn pages by (page index, requested width), up to an eighth of the heap in bytes. */
    @JvmField
    val pageCache = object : LruCache<Pair<Int, Int>, Bitmap>(CACHE_BYTES) {
        override fun sizeOf(key: Pair<Int, Int>, value: Bitmap): Int = value.byteCount
    }

    /**
     * Closes the document once no page is being drawn (PdfCloseTask, launched on [dispatcher] so
     * the caller never waits for the page under way). A second close does nothing.
     */
    override fun close() {
        closeScope.launch { PdfCloseTask(this@PdfPages).invoke(this) }
    }

    companion object {
        /** Where pages are opened and drawn. */
        @JvmField
        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        private val closeScope = CoroutineScope(SupervisorJob() + dispatcher)

        private val CACHE_BYTES: Int = (Runtime.getRuntime().maxMemory() / 8).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt()
    }
}

/**
 * [PdfPages.closed] under the name PdfPageRenderer reads it: while it is set the renderer draws
 * nothing and returns null (the close under the same mutex sets it and empties the cache).
 */
val PdfPages.opened: Boolean get() = closed

/** [PdfPages.pageCache] under the name PdfPageRenderer reads it. */
val PdfPages.cache: LruCache<Pair<Int, Int>, Bitmap> get() = pageCache
