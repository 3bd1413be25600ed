package org.landevia.app.tigerduck.mail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.ClientBuilder
import unnamed.FolderRepository
import unnamed.HttpClientWrapper
import unnamed.MailCredentials
import unnamed.MailDetailViewModel
import unnamed.MailLoaded

/** S13: the message view opens a message of the INBOX by folder and uid and shows its body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailDetailTest {
    private val mail = MailStub.start().named()

    @After
    fun stop() = mail.close()

    @Test
    fun theMessageViewShowsTheBody() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val context = RuntimeEnvironment.getApplication()
        val parts = MailParts(context, mail.socketFactory())
        val repository = parts.repository(context, mail.socketFactory())
        parts.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(parts.accounts.keyProvider)), false, false) {}
        val view = MailDetailViewModel(
            SavedStateHandle(mapOf("folder" to "INBOX", "uid" to 1L)), repository, parts.accounts, parts.notifier,
            parts.files, parts.folders, HttpClientWrapper(ClientBuilder()),
        )
        view.loadIfNeeded()
        val deadline = System.currentTimeMillis() + 30_000
        while (view.uiState.value.content !is MailLoaded && view.uiState.value.error == null) {
            check(System.currentTimeMillis() < deadline) { "the message did not load" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val loaded = view.uiState.value.content as MailLoaded
        assertEquals("Homework 3", loaded.summary.subject)
        assertTrue(loaded.bodyText.orEmpty(), loaded.bodyText.orEmpty().contains("Due on Friday"))
    }
}
