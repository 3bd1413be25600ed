package org.landevia.app.tigerduck.mail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetup
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.jsoup.Jsoup
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.mail.sync.MailCheckWorker
import org.landevia.app.tigerduck.stubs.MailStub
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import unnamed.AccountKey
import unnamed.AppTheme
import unnamed.ComposeViewModel
import unnamed.getNonEmptyTexts
import unnamed.CourseColors
import unnamed.DocumentAction
import unnamed.MailDetailScreen
import unnamed.MailDetailViewModel
import unnamed.MailLoaded
import unnamed.SendFailed

/**
 * S13: the message view opens a message of the INBOX by folder and uid and shows its body. The
 * running app's message route, its view model made by the app's factory with the route's
 * arguments, for the account signed in on the app's mail account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it; a sandbox of
// the mail job tests' own, so that the HTTP clients' TLS platform is chosen under the JDK's TLS.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = [MailApp.SANDBOX])
class MailDetailTest {
    private val running = MailApp()
    private val mail = running.mail

    @Before
    fun account() = mail.addAccount("b11234567", "secret")

    @After
    fun stop() = running.close()

    @Test
    fun theMessageViewShowsTheBody() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val loaded = loadedView().uiState.value.content as MailLoaded
        assertEquals("Homework 3", loaded.summary.subject)
        assertTrue(loaded.bodyText.orEmpty(), loaded.bodyText.orEmpty().contains("Due on Friday"))
    }

    /**
     * E4 from the message view: an opened attachment of a kind the app shows goes to its own file
     * viewer, also when its name is longer than a file name may be (here 315 bytes): its cache file
     * takes the name cut to the file system's measure, keeping its extension.
     */
    @Test
    fun anOpenedAttachmentShowsInTheAppsFileViewer() {
        val name = "Field trip to the national museum, with the photos and notes of every group ".repeat(4) + "(final).txt"
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Notes", "See the notes", name, "text/plain", "First line".toByteArray())
        val view = loadedView()
        val screen = running.host
        screen.setContent { MailDetailScreen(view, {}) {} }
        val attachment = (view.uiState.value.content as MailLoaded).body.attachments.filterIsInstance<AccountKey>().single()
        view.openAttachment(attachment, DocumentAction.OPEN)
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
            started = shadowOf(screen).nextStartedActivity
        }
        assertEquals(FileViewerActivity::class.java.name, started?.component?.className)
        val shown = started?.getStringExtra("org.landevia.app.tigerduck.files.NAME").orEmpty()
        assertTrue(shown, shown.contains("Field trip to the national museum") && shown.endsWith(".txt"))
    }

    /**
     * Saving an attachment asks where to store it; after that is cancelled, saving it asks again,
     * and once a place is picked the attachment is written there and the view says "Saved".
     */
    @Test
    fun aCancelledSaveOfAnAttachmentCanBeAskedAgainThenSaves() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Notes", "See the notes", "notes.txt", "text/plain", "First line".toByteArray())
        val view = loadedView()
        val screen = running.host
        screen.setContent { MailDetailScreen(view, {}) {} }
        val attachment = (view.uiState.value.content as MailLoaded).body.attachments.filterIsInstance<AccountKey>().single()
        // The request the picker was started with, null when none came within ten seconds (a start
        // may be recorded more than once: the records are emptied).
        fun askedWhere(): Intent? {
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(screen).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(20)
            }
            val asked = shadowOf(screen).nextStartedActivityForResult?.intent
            while (shadowOf(screen).nextStartedActivityForResult != null) continue
            return asked
        }
        view.openAttachment(attachment, DocumentAction.SAVE)
        val asked = askedWhere()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked?.action)
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null)
        // The screen takes the result in before the next tap.
        shadowOf(Looper.getMainLooper()).idle()

        view.openAttachment(attachment, DocumentAction.SAVE)
        val again = askedWhere()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, again?.action)
        val picked = Uri.parse("content://org.example.documents/document/notes.txt")
        val written = ByteArrayOutputStream()
        shadowOf(running.app.contentResolver).registerOutputStreamSupplier(picked) { written }
        shadowOf(screen).receiveResult(again, Activity.RESULT_OK, Intent().setData(picked))
        settle { ShadowToast.showedToast("Saved") }
        assertEquals("First line", written.toString())
    }

    /**
     * Saving an attachment to a place that can't be written (the picked document is gone) tells so,
     * and does not say "Saved".
     */
    @Test
    fun aSaveToAPlaceThatCantBeWrittenTellsSo() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Notes", "See the notes", "notes.txt", "text/plain", "First line".toByteArray())
        val view = loadedView()
        running.host.setContent { MailDetailScreen(view, {}) {} }
        val attachment = (view.uiState.value.content as MailLoaded).body.attachments.filterIsInstance<AccountKey>().single()
        val picked = Uri.parse("content://org.example.documents/document/notes.txt")
        shadowOf(running.app.contentResolver).registerOutputStreamSupplier(picked) { throw FileNotFoundException("no such document") }
        // The place picked for the save, as the screen hands it on.
        view.onAttachmentReceived(Triple(attachment.id, picked, picked))
        running.idleUntil { view.uiState.value.attachmentError != null }
        assertTrue(view.uiState.value.downloading.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ShadowToast.showedToast("Saved"))
    }

    /**
     * A mail with only an HTML body, opened in the app's dark colours, shows as the rendered page
     * (EmailHtmlRenderer): its black text is made readable on the dark background, while the mail's
     * own white block stays white, its text made dark and its own black text kept.
     */
    @Test
    fun anHtmlOnlyMailIsReadableInDarkColours() {
        // The stand-in delivers only plain-text mail: this one goes to its SMTP port as other mail does.
        val smtp = ServerSetup(System.getProperty("tigerduck.mail.smtp.port")!!.toInt(), MailStub.HOST, ServerSetup.PROTOCOL_SMTPS)
        val html = "<p style=\"color:#000000\">Due on Friday</p>" +
            "<div style=\"background-color:#ffffff\">Sign the form<p style=\"color:#000000\">Bring it on Friday</p></div>"
        GreenMailUtil.sendMessageBody("b11234567@" + MailStub.DOMAIN, "lin@landevia.edu.tw", "Homework 3", html, "text/html", smtp)
        val view = loadedView()
        running.host.setContent { AppTheme.apply(true, CourseColors.darkTextStyle.primary.value.toLong()) { MailDetailScreen(view, {}) {} } }
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        running.idleUntil { web(running.host.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        val page = Jsoup.parse(shadowOf(web(running.host.window.decorView)!!).lastLoadDataWithBaseURL.data)
        fun style(selector: String) = page.select(selector).attr("style")
        // Readable: 4.5:1 at least (WCAG AA), as the colour is written (#rrggbb).
        fun readable(selector: String, on: Int) = ColorUtils.calculateContrast(Color.parseColor(style(selector).substringAfterLast("color:").trim()), on) >= 4.5
        assertTrue(style("p:contains(Due on Friday)"), readable("p:contains(Due on Friday)", CourseColors.darkTextStyle.background.toArgb()))
        assertTrue(style("div"), style("div").startsWith("background-color:#ffffff") && readable("div", Color.WHITE))
        assertEquals("color:#000000", style("p:contains(Bring it on Friday)"))
    }

    /**
     * Reply on an opened message opens the composer's route for it, which starts a reply to its
     * sender: "Re: " before the subject and the text quoted.
     */
    @Test
    fun aReplyFromTheMessageViewStartsPrefilledForTheSender() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val composer = composerFrom(loadedView(), "Reply")
        running.idleUntil { composer.uiState.value.subject.isNotEmpty() }
        assertEquals("Re: Homework 3", composer.uiState.value.subject)
        assertTrue(composer.uiState.value.to.getNonEmptyTexts().toString(), composer.uiState.value.to.getNonEmptyTexts().single().contains("lin@landevia.edu.tw"))
        assertTrue(composer.uiState.value.body, composer.uiState.value.body.contains("> Due on Friday"))
    }

    /**
     * Reply on a message the view showed before the mail check found the password refused (changed
     * on the server since): the composer tells why it could not take the message in.
     */
    @Test
    fun aReplyAfterThePasswordWasRefusedTellsWhy() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val view = loadedView()
        mail.addAccount("b11234567", "changed elsewhere")
        running.run(MailCheckWorker::class.java)
        val composer = composerFrom(view, "Reply")
        running.idleUntil { composer.uiState.value.sendError != null }
        assertTrue(composer.uiState.value.sendError.toString(), (composer.uiState.value.sendError as SendFailed).error is MailError.AuthFailed)
        assertEquals("", composer.uiState.value.subject)
    }

    /** Forward on an opened message starts a mail to no one yet that carries its attachment. */
    @Test
    fun aForwardFromTheMessageViewCarriesItsAttachment() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Notes", "See the notes", "notes.txt", "text/plain", "First line".toByteArray())
        val composer = composerFrom(loadedView(), "Forward")
        running.idleUntil { composer.uiState.value.subject.isNotEmpty() }
        assertEquals("Fwd: Notes", composer.uiState.value.subject)
        assertEquals(emptyList<String>(), composer.uiState.value.to.getNonEmptyTexts())
        assertEquals(listOf("notes.txt"), composer.uiState.value.attachments.map { it.fileName })
    }

    /** Delete, once confirmed, deletes the message on the server, and the view leaves it. */
    @Test
    fun aConfirmedDeleteRemovesTheMessageAndLeavesIt() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val view = loadedView()
        var left = false
        running.host.setContent { MailDetailScreen(view, {}) { left = true } }
        tap("Delete")
        // The question's own button, in the dialog's window.
        settle { composeNodes().count { "Delete" in it.texts() && SemanticsActions.OnClick in it.config } == 2 }
        composeNodes().last { "Delete" in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle { left }
        val inbox = runBlocking { running.part(MailRepository::class.java).fetchMessagePage("INBOX", null, 10, true) { true } }
        assertEquals(emptyList<String?>(), inbox.map { it.subject })
    }

    /** Mark as unread on a message the view has marked read makes it unread on the server. */
    @Test
    fun markAsUnreadLeavesTheMessageUnreadOnTheServer() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val view = loadedView()
        running.host.setContent { MailDetailScreen(view, {}) {} }
        // Opening it marks it read first.
        tap("Mark as unread")
        settle { (view.uiState.value.content as MailLoaded).summary.flags.let { !it.seen } }
        val inbox = runBlocking { running.part(MailRepository::class.java).fetchMessagePage("INBOX", null, 10, false) { true } }
        assertFalse(inbox.single().flags.seen)
    }

    /** The composer that [action] on the shown message [view] opens: its route's view model, loaded. */
    private fun composerFrom(view: MailDetailViewModel, action: String): ComposeViewModel {
        var route: String? = null
        running.host.setContent { MailDetailScreen(view, { route = it }) {} }
        tap(action)
        settle { route != null }
        val opened = Uri.parse(route)
        val arguments = opened.queryParameterNames.map { name ->
            val value = opened.getQueryParameter(name)!!
            name to (if (name == "uid") value.toLong() else value)
        }
        val composer = running.viewModel(ComposeViewModel::class.java, *arguments.toTypedArray())
        composer.loadDraft(null)
        return composer
    }

    /** Taps the button [label] of the screen once it shows. */
    private fun tap(label: String) {
        val button = { composeNodes().firstOrNull { label in it.texts() && SemanticsActions.OnClick in it.config } }
        settle { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Lets the frames and the app's work run until [done]. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the screen did not settle" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** The INBOX's first message, loaded in the message route's view of the signed-in student. */
    private fun loadedView(): MailDetailViewModel {
        running.signIn("b11234567", "secret")
        val view = running.viewModel(MailDetailViewModel::class.java, "folder" to "INBOX", "uid" to 1L)
        view.loadIfNeeded()
        running.idleUntil { view.uiState.value.content is MailLoaded || view.uiState.value.error != null }
        return view
    }
}
