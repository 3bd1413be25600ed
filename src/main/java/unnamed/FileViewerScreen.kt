package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.format.Formatter
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity
import java.io.File
import java.io.FileNotFoundException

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
                            { failed = true; kotlin.Unit },
                            currentComposer,
                            0
                        )
                        FileType.VIDEO, FileType.AUDIO -> MediaContent(uri) { failed = true }
                        FileType.ARCHIVE -> ArchiveContent(uri, name) { failed = true }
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

/**
 * A text file, read as TextDecoding reads it: at most its first MiB, in the charset its byte-order
 * mark names, else UTF-8, else Big5.
 */
@Composable
private fun TextContent(uri: Uri, onError: () -> Unit) {
    val context = LocalContext.current
    val text = rememberLoaded(uri, onError) {
        val stream = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("no stream")
        stream.use { TextDecoding.readText(it).text }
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

/**
 * A PDF, page by page: the document opens into a holder off the main thread (PdfLoadTask, which
 * reports a failure to open), each page is drawn for the screen's width when it shows
 * (PageBitmapLoader through PdfPageRenderer, which keeps drawn pages), and the document closes
 * when the viewer leaves.
 */
@Composable
private fun PdfContent(uri: Uri, onError: () -> Unit) {
    val context = LocalContext.current
    val holder = remember(uri) { PdfDocumentHolder() }
    LaunchedEffect(holder) {
        PdfLoadTask({ _: Any? -> onError() }, holder, context.applicationContext, uri).invoke(this)
    }
    DisposableEffect(holder) { onDispose { holder.dispose() } }
    val pdf = holder.document.value as PdfPages?
    if (pdf == null) {
        Loading()
        return
    }
    val pageCount = pdf.pageSizes.size
    LazyColumn(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant)) {
        items(pageCount) { index ->
            val size = pdf.pageSizes[index]
            val label = stringResource(R.string.a11y_file_viewer_page, index + 1, pageCount)
            val widthPx = context.resources.displayMetrics.widthPixels
            val page = remember(pdf, index) { mutableStateOf<Bitmap?>(null) }
            LaunchedEffect(pdf, index, widthPx) {
                PageBitmapLoader(pdf, index, widthPx, { onError() }, page).load()
            }
            Box(
                Modifier.fillMaxWidth().padding(8.dp)
                    .aspectRatio(size.width.coerceAtLeast(1).toFloat() / size.height.coerceAtLeast(1))
                    .background(androidx.compose.ui.graphics.Color.White)
                    .semantics { contentDescription = label }
            ) {
                page.value?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit) }
            }
        }
    }
}

/**
 * An archive's entries, one row each with its name and, where the archive gives it, its size; the
 * listing (ArchiveListing: the archive's input, then its entries) runs off the main thread in the
 * archive's cache folder, which is kept from the cache cleanup while shown. A listing cut at the
 * entry limit says so first.
 */
@Composable
private fun ArchiveContent(uri: Uri, name: String, onError: () -> Unit) {
    val context = LocalContext.current
    val folder = remember(uri) {
        File(File(context.cacheDir, "archive_entries"), Integer.toHexString(uri.toString().hashCode()))
    }
    DisposableEffect(folder) {
        ArchiveCache.INSTANCE.retain(folder)
        onDispose { ArchiveCache.INSTANCE.release(folder) }
    }
    val listing = rememberLoaded(uri, onError) {
        folder.mkdirs()
        val input = lazy { ArchiveListing(context, UriEntry(uri, name), folder, 2.toByte()).invoke() as ArchiveInput }
        ArchiveListing(context, folder, input, 3.toByte()).invoke() as ExtractionResult
    }
    if (listing == null) {
        Loading()
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        if (listing.truncated) {
            item {
                Text(
                    stringResource(R.string.file_viewer_archive_truncated, listing.entries.size),
                    Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        items(listing.entries.size) { index ->
            val entry = listing.entries[index]
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(entry.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                entry.size?.let { size ->
                    Text(
                        Formatter.formatShortFileSize(context, size),
                        Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            HorizontalDivider()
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
