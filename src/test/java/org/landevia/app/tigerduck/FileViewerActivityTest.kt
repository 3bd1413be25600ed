package org.landevia.app.tigerduck

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import unnamed.FileIntents

/**
 * E4, the file viewer, opened with the intent the app builds for a downloaded file (FileIntents), resolved
 * through the manifest: a text file shows its name and its text (a Big5 one decoded); a zip lists its entries; an office file opens the bundled
 * viewer page, which is served the file; a file of no kind the viewer knows, or an intent without the file, closes the viewer
 * at once.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileViewerActivityTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        // What the closed viewers queued on the main thread runs now: Compose's main-thread dispatcher, kept for the
        // sandbox's thread, would otherwise wait for a dispatch the next test's looper never runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A file written to the app's files folder, by its uri. */
    private fun fileUri(name: String, text: String) = Uri.fromFile(File(app.filesDir, name).apply { writeText(text) })

    /** A zip file [name] in the app's files folder holding [entries] (name to text). */
    private fun zipFile(name: String, vararg entries: Pair<String, String>) = File(app.filesDir, name).also { zip ->
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((entry, text) in entries) {
                out.putNextEntry(ZipEntry(entry))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
    }

    /** The activity the intent resolves to in the manifest, launched with it. */
    private fun launch(intent: Intent): Activity = resolvedActivity(intent).also { started += it }.setup().get()

    @Test
    fun textFileIsShown() {
        val intent = FileIntents.openIntent(fileUri("notes.txt", "First line of the notes\nsecond line"), "text/plain", "notes.txt")
        val viewer = launch(intent)
        runFramesUntil(30_000) { "First line of the notes" in texts().joinToString() }
        assertFalse("the viewer closed", viewer.isFinishing)
        val shown = texts().joinToString(" | ")
        assertTrue(shown, "notes.txt" in shown)
        assertTrue(shown, "First line of the notes" in shown)
    }

    /** A text file saved in Big5, as older school documents are, shows its text, not UTF-8's replacement marks. */
    @Test
    fun big5TextFileIsShownDecoded() {
        val file = File(app.filesDir, "schedule.txt").apply { writeBytes("期末考試安排".toByteArray(charset("Big5"))) }
        val viewer = launch(FileIntents.openIntent(Uri.fromFile(file), "text/plain", "schedule.txt"))
        runFramesUntil(30_000) { texts().any { "考試" in it || '\uFFFD' in it } }
        assertFalse("the viewer closed", viewer.isFinishing)
        val shown = texts().joinToString(" | ")
        assertTrue(shown, "期末考試安排" in shown)
    }

    @Test
    fun zipFileListsItsEntries() {
        val zip = zipFile("slides.zip", "week1/intro.txt" to "hello", "week2/answers.txt" to "forty-two")
        val viewer = launch(FileIntents.openIntent(Uri.fromFile(zip), "application/zip", "slides.zip"))
        runFramesUntil(30_000) { "week2/answers.txt" in texts() }
        assertFalse("the viewer closed", viewer.isFinishing)
        val shown = texts().joinToString(" | ")
        assertTrue(shown, "week1/intro.txt" in shown)
        assertTrue(shown, "week2/answers.txt" in shown)
    }

    /**
     * A Word file: the viewer's WebView loads the bundled office page, and its client answers the
     * page's requests as the WebView would meet them: the page from the app's assets, the page's
     * fetch of /document with the file, and any other site with a refusal.
     */
    @Test
    fun officeFileOpensInTheViewerPage() {
        val docx = zipFile("essay.docx", "word/document.xml" to "<w:document><w:body><w:p><w:r><w:t>Essay</w:t></w:r></w:p></w:body></w:document>")
        // Frames come as the clock moves: the spinner over the page animates for ever, and the viewer gives the page 30 s
        // to show the file.
        ShadowChoreographer.setPaused(true)
        val viewer = launch(FileIntents.openIntent(Uri.fromFile(docx), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "essay.docx"))
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertFalse("the viewer closed", viewer.isFinishing)
        val web = viewer.window.decorView.webViews().single()
        val shadow = shadowOf(web)
        val page = "https://appassets.androidplatform.net/viewer/office.html?kind=docx"
        assertEquals(page, shadow.lastLoadedUrl)

        val client = shadow.webViewClient
        val served = client.shouldInterceptRequest(web, get(page))!!
        assertEquals("text/html", served.mimeType)
        assertArrayEquals(app.assets.open("viewer/office.html").readBytes(), served.data.readBytes())
        val document = client.shouldInterceptRequest(web, get("https://appassets.androidplatform.net/document"))!!
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", document.mimeType)
        assertArrayEquals(docx.readBytes(), document.data.readBytes())
        assertEquals(403, client.shouldInterceptRequest(web, get("https://example.org/document"))!!.statusCode)
    }

    /** A GET of [url] as the WebView hands it to its client. */
    private fun get(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun View.webViews(): List<WebView> =
        listOfNotNull(this as? WebView) + (this as? ViewGroup)?.children.orEmpty().flatMap { it.webViews() }

    @Test
    fun viewerClosesWithoutAUsableFile() {
        val unknownKind = FileIntents.openIntent(fileUri("data.bin", "\u0001\u0002"), "application/octet-stream", "data.bin")
        val noFile = FileIntents.openIntent(fileUri("notes.txt", "text"), "text/plain", "notes.txt").setData(null)
        for (intent in listOf(unknownKind, noFile)) {
            assertTrue("the viewer stayed open for $intent", launch(intent).isFinishing)
        }
    }

    /** The texts of every Compose root in every window on screen. */
    private fun texts() = WindowManagerGlobal.getInstance().windowViews.flatMap { it.composeRoots() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun View.composeRoots(): List<ViewRootForTest> =
        listOfNotNull(this as? ViewRootForTest) + (this as? ViewGroup)?.children.orEmpty().flatMap { it.composeRoots() }
}
