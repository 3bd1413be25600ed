package unnamed

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.Closeable
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the PDF at [uri] for the file viewer (PdfLoadTask runs it on the IO dispatcher): its
 * descriptor, its renderer and every page's size, and hands it to [holder]; true when the holder
 * kept it.
 */
class PdfOpenTask(
    @JvmField val holder: PdfDocumentHolder,
    @JvmField val appContext: Context,
    @JvmField val uri: Uri,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
                var o3: Any? = null
                    o3 = open()
                val closeable = o3 as Closeable
                var stored = false
                // The holder lock decides whether the document is kept. If the holder was disposed
                // while pages were read, the new document is closed here instead of stored, and
                // false is returned so the caller knows nothing was kept.
                synchronized(holder) {
                    if (holder.disposed) {
                        closeable.close()
                    } else {
                        holder.document.setValue(closeable)
                        stored = true
                    }
                }
                return stored
    }

    private suspend fun open(): PdfPages {
        val context = coroutineContext
        val o3: PdfPages
                    // A null descriptor from the resolver becomes a FileNotFoundException. If
                    // PdfRenderer cannot be built, the descriptor is closed before rethrowing.
                    val descriptor: ParcelFileDescriptor = appContext.contentResolver.openFileDescriptor(uri, "r")
                        ?: throw FileNotFoundException("no descriptor")
                    val renderer = try {
                        PdfRenderer(descriptor)
                    } catch (e: Exception) {
                        descriptor.close()
                        throw e
                    }
                    try {
                        val range = 0 until renderer.pageCount
                        val capacity = CollectionUtils.sizeOrDefault(range, 10)
                        val list = ArrayList<Size>(capacity)
                        val iterator = range.iterator()
                        while (iterator.hasNext()) {
                            val nextInt = iterator.nextInt()
                            // Cancellation is checked before each page, so a large document stops
                            // opening between pages.
                            JobUtils.ensureActive(context)
                            val page = renderer.openPage(nextInt)
                            val size = try {
                                val width = page.width
                                val height = page.height
                                Size(width, height)
                            } catch (e2: Throwable) {
                                // The page is closed whether or not its size could be read. The
                                // read error is passed along so it stays the primary one.
                                page.closeFinally(e2)
                                throw e2
                            }
                            page.closeFinally(null)
                            list.add(size)
                        }
                        o3 = PdfPages(descriptor, renderer, list)
                    } catch (e1: Exception) {
                        // Throwing e1 inside this try sends it to the catch below. The descriptor
                        // is therefore closed both when the renderer closes cleanly and when its
                        // close throws, and the first error is the one rethrown in the clean case.
                        try {
                            renderer.close()
                            throw e1
                        } catch (e: Exception) {
                            descriptor.close()
                            throw e
                        }
                    }
        return o3
    }
}

/** Closes this page; a close error is added to [cause] when there is one, else thrown. */
private fun PdfRenderer.Page.closeFinally(cause: Throwable?) {
    if (cause == null) {
        close()
    } else {
        try {
            close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }
}
