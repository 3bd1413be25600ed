package org.landevia.app.tigerduck.mail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.ComposeViewModel
import unnamed.FolderRepository
import unnamed.HeldSendStore
import unnamed.InvalidRecipients
import unnamed.MailCredentials

/** S13: the composer sends the typed mail over SMTP, and refuses an address that is none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeSendTest {
    private val mail = MailStub.start().named()

    @After
    fun stop() = mail.close()

    @Test
    fun theComposerSendsToTheSchoolAddress() {
        val composer = signedInComposer("b11234568@" + MailStub.DOMAIN)
        composer.setSubject("  Lunch  ")
        composer.setBody("At noon?")
        composer.send()
        awaitSend(composer)
        assertNull(composer.uiState.value.sendError)
        assertEquals(listOf("Lunch"), mail.subjectsFor("b11234568"))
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

    /** A new mail to [to], as the inbox's compose route opens it, for a signed-in account. */
    private fun signedInComposer(to: String): ComposeViewModel {
        mail.addAccount("b11234567", "secret")
        mail.addAccount("b11234568", "other")
        val context = RuntimeEnvironment.getApplication()
        val repository = mailRepository(context, mail.socketFactory())
        repository.session.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(repository.session.keyProvider)), false, false) {}
        val held = HeldSendStore(File(context.noBackupFilesDir, "mail_held_sends"))
        return ComposeViewModel(SavedStateHandle(mapOf("mode" to "NEW", "to" to to)), repository, repository.fileStore, held, context)
    }

    /** Runs the main looper until the send finished one way or the other. */
    private fun awaitSend(composer: ComposeViewModel) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!composer.uiState.value.sendSucceeded && composer.uiState.value.sendError == null) {
            check(System.currentTimeMillis() < deadline) { "the send did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
