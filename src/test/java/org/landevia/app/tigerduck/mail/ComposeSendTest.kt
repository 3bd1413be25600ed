package org.landevia.app.tigerduck.mail

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.activity.compose.setContent
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ComposeViewModel
import unnamed.InvalidRecipients
import unnamed.MailViewModel
import unnamed.Real
import unnamed.SchoolMailInboxScreen
import unnamed.getNonEmptyTexts
import unnamed.schoolMailDraftRoute

/**
 * S13: the composer sends the typed mail over SMTP, from the student's school address, and
 * refuses an address that is none; a draft tapped in the inbox's Drafts folder opens in it and,
 * sent, leaves Drafts. The
 * running app's compose route, its view model made by the app's factory with the route's
 * arguments, for the account signed in on the app's mail account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it; a sandbox of
// the mail job tests' own, so that the HTTP clients' TLS platform is chosen under the JDK's TLS.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = [MailApp.SANDBOX])
class ComposeSendTest {
    private val running = MailApp()
    private val mail = running.mail

    @After
    fun stop() = running.close()

    @Test
    fun theComposerSendsToTheSchoolAddress() {
        val composer = signedInComposer("b11234568@" + MailStub.DOMAIN)
        composer.setSubject("  Lunch  ")
        composer.setBody("At noon?")
        composer.send()
        running.idleUntil { composer.uiState.value.sendSucceeded || composer.uiState.value.sendError != null }
        assertNull(composer.uiState.value.sendError)
        assertEquals(listOf("Lunch"), mail.subjectsFor("b11234568"))
    }

    @Test
    fun theMailGoesOutFromTheStudentsAddress() {
        val composer = signedInComposer("b11234568@" + MailStub.DOMAIN)
        composer.setSubject("Lunch")
        composer.send()
        running.idleUntil { composer.uiState.value.sendSucceeded || composer.uiState.value.sendError != null }
        assertEquals(listOf("b11234567@" + MailStub.DOMAIN), mail.sendersFor("b11234568"))
    }

    @Test
    fun anInvalidAddressSendsNothing() {
        val composer = signedInComposer("not an address")
        composer.setSubject("Lunch")
        composer.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(composer.uiState.value.sendError is InvalidRecipients)
        assertEquals(emptyList<String>(), mail.subjectsFor("b11234568"))
    }

    /**
     * A mail held for the account opens in the composer with what it held, for the account signed
     * in with its student id as the school writes it (the held record names the address in lower
     * case).
     */
    @Test
    fun aHeldMailOpensWithWhatItHeld() {
        mail.addAccount("b11234567", "secret")
        running.signIn("B11234567", "secret")
        File(running.app.noBackupFilesDir, "mail_held_sends/mine").apply { mkdirs() }.resolve("record.json").writeText(
            """{"version":1,"owner":"b11234567@${MailStub.DOMAIN}","savedAtMillis":5,"mode":"NEW","sourceUid":-1,""" +
                """"to":["lin@landevia.edu.tw"],"subject":"Lunch","body":"At noon?"}""",
        )
        val composer = running.viewModel(ComposeViewModel::class.java, "mode" to "NEW", "held" to "mine")
        composer.loadDraft(null)
        running.idleUntil(30_000) { composer.uiState.value.subject == "Lunch" }
        assertEquals("At noon?", composer.uiState.value.body)

        // Left unsent, it goes to Drafts and leaves the held-send store.
        mail.file("b11234567", "Drafts", "b11234567@${MailStub.DOMAIN}", "Older draft", "")
        running.host.viewModelStore.clear()
        running.idleUntil { !File(running.app.noBackupFilesDir, "mail_held_sends/mine/record.json").exists() }
        val drafts = runBlocking { running.part(MailRepository::class.java).fetchMessagePage("Drafts", null, 10, false) { true } }
        assertEquals(listOf("Lunch", "Older draft"), drafts.map { it.subject })
    }

    /** A held mail's attachments come back with it: the copy kept in its record is attached again. */
    @Test
    fun aHeldMailKeepsItsAttachments() {
        mail.addAccount("b11234567", "secret")
        running.signIn("b11234567", "secret")
        val record = File(running.app.noBackupFilesDir, "mail_held_sends/mine").apply { mkdirs() }
        record.resolve("a-1").writeText("Bring a calculator")
        record.resolve("record.json").writeText(
            """{"version":1,"owner":"b11234567@${MailStub.DOMAIN}","savedAtMillis":5,"mode":"NEW","sourceUid":-1,""" +
                """"to":["lin@landevia.edu.tw"],"subject":"Lunch","body":"At noon?","attachments":[""" +
                """{"id":"n1","fileName":"notes.txt","contentType":"text/plain","sizeBytes":18,"copy":"a-1","uid":-1}]}""",
        )
        val composer = running.viewModel(ComposeViewModel::class.java, "mode" to "NEW", "held" to "mine")
        composer.loadDraft(null)
        running.idleUntil(30_000) { composer.uiState.value.subject == "Lunch" }
        assertEquals(listOf("notes.txt" to 18L), composer.uiState.value.attachments.map { it.fileName to it.size })
    }

    /** A reply to a message goes back to its sender, with its subject, in its thread (In-Reply-To). */
    @Test
    fun aReplyGoesToTheSenderInTheMessagesThread() {
        mail.addAccount("b11234567", "secret")
        mail.addAccount("b11234568", "other")
        mail.deliver("Classmate Wu <b11234568@${MailStub.DOMAIN}>", "b11234567", "Lunch", "At noon?")
        running.signIn("b11234567", "secret")
        val composer = running.viewModel(ComposeViewModel::class.java, "mode" to "REPLY", "folder" to "INBOX", "uid" to 1L)
        composer.loadDraft(null)
        running.idleUntil { composer.uiState.value.subject.isNotEmpty() }
        composer.send()
        running.idleUntil { composer.uiState.value.sendSucceeded || composer.uiState.value.sendError != null }
        assertNull(composer.uiState.value.sendError)
        assertEquals(listOf("Re: Lunch"), mail.subjectsFor("b11234568"))
        val original = mail.headersFor("b11234567", "Message-ID").single()!!
        assertEquals(listOf(original), mail.headersFor("b11234568", "In-Reply-To"))
    }

    /**
     * A draft tapped in the inbox's Drafts folder opens in the composer (mode DRAFT) with what it
     * holds; sent, it goes out and leaves Drafts.
     */
    @Test
    fun aDraftTappedInTheInboxGoesOutAndLeavesDrafts() {
        mail.addAccount("b11234567", "secret")
        mail.addAccount("b11234568", "other")
        mail.draft("b11234567", "b11234568@${MailStub.DOMAIN}", "Lunch", "At noon?")
        running.signIn("b11234567", "secret")
        // The inbox showing the Drafts folder, as its chip selects it.
        val inbox = running.viewModel(MailViewModel::class.java)
        runBlocking { inbox.loadInitial(false) }
        inbox.selectFolder(Real("Drafts"))
        running.idleUntil { inbox.state.value.messages.isNotEmpty() }
        var route: String? = null
        running.host.setContent {
            SchoolMailInboxScreen(inbox, { folder, uid -> route = "message $folder $uid" }, { folder, uid -> route = schoolMailDraftRoute(folder, uid) }, {})
        }
        tap("Lunch")
        settle { route != null }
        val opened = Uri.parse(route)
        assertEquals("DRAFT", opened.getQueryParameter("mode"))
        val composer = running.viewModel(
            ComposeViewModel::class.java,
            "mode" to "DRAFT", "folder" to opened.getQueryParameter("folder")!!, "uid" to opened.getQueryParameter("uid")!!.toLong(),
        )
        composer.loadDraft(null)
        running.idleUntil { composer.uiState.value.subject == "Lunch" }
        assertEquals(listOf("b11234568@${MailStub.DOMAIN}"), composer.uiState.value.to.getNonEmptyTexts())
        assertTrue(composer.uiState.value.body, composer.uiState.value.body.contains("At noon?"))

        composer.send()
        running.idleUntil { composer.uiState.value.sendSucceeded || composer.uiState.value.sendError != null }
        assertNull(composer.uiState.value.sendError)
        // The stand-in lists the mail to an address wherever it is kept: the draft is gone, the sent mail there.
        assertEquals(listOf("Lunch"), mail.subjectsFor("b11234568"))
        val drafts = runBlocking { running.part(MailRepository::class.java).fetchMessagePage("Drafts", null, 10, false) { true } }
        assertEquals(emptyList<String?>(), drafts.map { it.subject })
    }

    /** Taps the clickable node showing [label] once the screen shows it. */
    private fun tap(label: String) {
        val node = {
            composeNodes().firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
        }
        settle { node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Lets the frames and the app's work run until [done]. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) {
                "the screen did not settle: " + composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** A new mail to [to], as the inbox's compose route opens it, for a signed-in account. */
    private fun signedInComposer(to: String): ComposeViewModel {
        mail.addAccount("b11234567", "secret")
        mail.addAccount("b11234568", "other")
        running.signIn("b11234567", "secret")
        return running.viewModel(ComposeViewModel::class.java, "mode" to "NEW", "to" to to)
    }
}
