package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page as PdfPage
import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity
import java.io.FileNotFoundException

/** Text files larger than this are shown cut off; the rest opens in another app. */
private const val MAX_TEXT_CHARS = 1_000_000

/** Largest side an image is decoded to, so a huge photo does not exhaust memory. */
private const val MAX_IMAGE_SIDE = 4096

/**
 * The full-screen file viewer: a top bar with the file name, back, share and "open in another
 * app", and a body chosen by the file's [FileType].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FileViewerScreen(activity: FileViewerActivity, uri: Uri, mimeType: String, name: String, kind: FileType) {
    val onShare = remember(activity, uri, mimeType, name) { FileShareAction2(activity, uri, mimeType, name, 0) }
    val onOpenWith = remember(activity, uri, mimeType, name) { FileShareAction2(activity, uri, mimeType, name, 1) }
    ActivityTheme.Themed(activity.getAppState()) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    navigationIcon = {
                        TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.action_back)) }
                    },
                    actions = {
                        TextButton(onClick = { onShare.invoke() }) { Text(stringResource(R.string.browser_share_short)) }
                        TextButton(onClick = { onOpenWith.invoke() }) {
                            Text(stringResource(R.string.file_viewer_open_elsewhere), maxLines = 1)
                        }
                    }
                )
            }
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                var failed by remember(uri) { mutableStateOf(false) }
                if (failed) {
                    OpenElsewhere { onOpenWith.invoke() }
                } else {
                    when (kind) {
                        FileType.PDF -> PdfContent(uri) { failed = true }
                        FileType.IMAGE -> ImageContent(uri) { failed = true }
                        FileType.TEXT, FileType.MARKDOWN -> TextContent(uri) { failed = true }
                        FileType.DOCX, FileType.PPTX -> OfficeViewer.OfficeDocumentViewer(
                            uri,
                            DocumentKind.valueOf(kind.name),
                            Callback1 { failed = true; kotlin.Unit },
                            currentComposer,
                            0
                        )
                        FileType.VIDEO, FileType.AUDIO -> MediaContent(uri) { failed = true }
                        FileType.ARCHIVE -> OpenElsewhere { onOpenWith.invoke() }
                    }
                }
            }
        }
    }
}

/** Shown when the file cannot be shown here: one button that hands it to another app. */
@Composable
private fun OpenElsewhere(onOpenWith: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(onClick = onOpenWith) { Text(stringResource(R.string.file_viewer_open_elsewhere)) }
    }
}

@Composable
private fun Loading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** Reads the whole result of [load] off the main thread; null while loading, failure reported once. */
@Composable
private fun <T : Any> rememberLoaded(uri: Uri, onError: () -> Unit, load: suspend () -> T): T? {
    val state by produceState<T?>(null, uri) {
        try {
            value = withContext(Dispatchers.IO) { load() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
        }
    }
    return state
}

@Composable
private fun ImageContent(uri: Uri, onError: () -> Unit) {
    val context = LocalContext.current
    val bitmap = rememberLoaded(uri, onError) {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds the decoder returns null and only fills in the sizes.
        val boundsStream = resolver.openInputStream(uri) ?: throw FileNotFoundException("no stream")
        boundsStream.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("undecodable image")
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("undecodable image")
    }
    if (bitmap == null) {
        Loading()
    } else {
        Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
}

@Composable
private fun TextContent(uri: Uri, onError: () -> Unit) {
    val context = LocalContext.current
    val text = rememberLoaded(uri, onError) {
        val stream = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("no stream")
        stream.bufferedReader().use { reader ->
            val buffer = CharArray(MAX_TEXT_CHARS)
            var length = 0
            while (length < buffer.size) {
                val read = reader.read(buffer, length, buffer.size - length)
                if (read < 0) break
                length += read
            }
            String(buffer, 0, length)
        }
    }
    if (text == null) {
        Loading()
    } else {
        SelectionContainer {
            Text(
                text,
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** An opened PDF: its renderer (used by one page at a time) and the page sizes read on opening. */
private class OpenedPdf(val descriptor: android.os.ParcelFileDescriptor, val renderer: PdfRenderer) {
    val mutex = Mutex()
    val pageSizes: List<Pair<Int, Int>> = (0 until renderer.pageCount).map { index ->
        renderer.openPage(index).use { Pair(it.width, it.height) }
    }

    @Volatile
    private var closed = false
    private var released = false

    /** Renders one page to the given width; null once the document is closed. */
    suspend fun render(index: Int, width: Int): Bitmap? = mutex.withLock {
        if (closed) {
            release()
            return null
        }
        val bitmap = renderer.openPage(index).use { page ->
            val w = width.coerceIn(1, 2048)
            val h = (w.toLong() * page.height.coerceAtLeast(1) / page.width.coerceAtLeast(1)).toInt().coerceIn(1, 4096)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // Rendering draws over the existing pixels, so transparent parts of the page show white.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfPage.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
        // close() came while this page was drawn and left the release to this render.
        if (closed) release()
        bitmap
    }

    /** Closes now if no page is being rendered; otherwise the render under way closes afterwards. */
    fun close() {
        closed = true
        if (mutex.tryLock()) {
            try {
                release()
            } finally {
                mutex.unlock()
            }
        }
    }

    private fun release() {
        if (released) return
        released = true
        try { renderer.close() } finally { descriptor.close() }
    }
}

@Composable
private fun PdfContent(uri: Uri, onError: () -> Unit) {
    val context = LocalContext.current
    val pdf = rememberLoaded(uri, onError) {
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: throw FileNotFoundException("no descriptor")
        val renderer = try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            descriptor.close()
            throw e
        }
        try {
            OpenedPdf(descriptor, renderer)
        } catch (e: Exception) {
            renderer.close()
            descriptor.close()
            throw e
        }
    }
    if (pdf == null) {
        Loading()
        return
    }
    DisposableEffect(pdf) { onDispose { pdf.close() } }
    val pageCount = pdf.pageSizes.size
    LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant)) {
        items(pageCount) { index ->
            val (w, h) = pdf.pageSizes[index]
            val label = stringResource(R.string.a11y_file_viewer_page, index + 1, pageCount)
            val widthPx = context.resources.displayMetrics.widthPixels
            val page by produceState<Bitmap?>(null, pdf, index) {
                value = withContext(Dispatchers.Default) { pdf.render(index, widthPx) }
            }
            Box(
                Modifier.fillMaxWidth().padding(8.dp)
                    .aspectRatio(w.coerceAtLeast(1).toFloat() / h.coerceAtLeast(1))
                    .background(androidx.compose.ui.graphics.Color.White)
                    .semantics { contentDescription = label }
            ) {
                page?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit) }
            }
        }
    }
}

@Composable
private fun MediaContent(uri: Uri, onError: () -> Unit) {
    AndroidView(
        factory = { context ->
            VideoView(context).apply {
                val controller = MediaController(context)
                controller.setAnchorView(this)
                setMediaController(controller)
                setOnErrorListener { _, _, _ -> onError(); true }
                setOnPreparedListener { controller.show(0) }
                setVideoURI(uri)
                start()
            }
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = { it.stopPlayback() }
    )
}
