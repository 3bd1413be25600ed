package org.landevia.app.tigerduck.mail

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import okhttp3.ConnectionSpec
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.MailStub
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.AccountKey
import unnamed.DocumentAction
import unnamed.FolderRepository
import unnamed.ImageDataLoader
import unnamed.MailCredentials
import unnamed.MailDetailScreen
import unnamed.MailDetailViewModel
import unnamed.MailLoaded
import unnamed.MailSummaryWatch

/** S13: the message view opens a message of the INBOX by folder and uid and shows its body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailDetailTest {
    private val mail = MailStub.start().named()

    @Before
    fun account() = mail.addAccount("b11234567", "secret")

    @After
    fun stop() = mail.close()

    @Test
    fun theMessageViewShowsTheBody() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val loaded = loadedView().uiState.value.content as MailLoaded
        assertEquals("Homework 3", loaded.summary.subject)
        assertTrue(loaded.bodyText.orEmpty(), loaded.bodyText.orEmpty().contains("Due on Friday"))
    }

    /** E4 from the message view: an opened attachment of a kind the app shows goes to its own file viewer. */
    @Test
    fun anOpenedAttachmentShowsInTheAppsFileViewer() {
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Notes", "See the notes", "notes.txt", "text/plain", "First line".toByteArray())
        val view = loadedView()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { MailDetailScreen(view) {} }
        val attachment = (view.uiState.value.content as MailLoaded).body.attachments.filterIsInstance<AccountKey>().single()
        view.openAttachment(attachment, DocumentAction.OPEN)
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
            started = shadowOf(screen.get()).nextStartedActivity
        }
        screen.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FileViewerActivity::class.java.name, started?.component?.className)
        val name = started?.getStringExtra("org.landevia.app.tigerduck.files.NAME").orEmpty()
        assertTrue(name, name.endsWith("notes.txt"))
    }

    /** The INBOX's first message, loaded in the message view of the signed-in student. */
    private fun loadedView(): MailDetailViewModel {
        val context = RuntimeEnvironment.getApplication()
        val parts = MailParts(context, mail.socketFactory())
        val repository = parts.repository(context, mail.socketFactory())
        parts.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(parts.accounts.keyProvider)), false, false) {}
        // The inline-image client speaks no TLS: this message has no remote images, and the JVM's
        // TLS platform is the one another test set up.
        val images = OkHttpClient.Builder().connectionSpecs(listOf(ConnectionSpec.CLEARTEXT)).build()
        val view = MailDetailViewModel(
            SavedStateHandle(mapOf("folder" to "INBOX", "uid" to 1L)), repository, parts.accounts, parts.notifier,
            parts.files, parts.folders, MailSummaryWatch(repository), Dispatchers.IO,
            ImageDataLoader(images, parts.files, Dispatchers.IO), null,
        )
        view.loadIfNeeded()
        val deadline = System.currentTimeMillis() + 30_000
        while (view.uiState.value.content !is MailLoaded && view.uiState.value.error == null) {
            check(System.currentTimeMillis() < deadline) { "the message did not load" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return view
    }
}
