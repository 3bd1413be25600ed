package org.landevia.app.tigerduck.mail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.io.File
import org.eclipse.angus.mail.smtp.SMTPSendFailedException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.MailCredentials
import unnamed.SendFailed

/**
 * S13's send when the server rejects the stored password: nothing goes out, the account is marked;
 * a mail the server refuses as too large is told as such.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class ComposeSendRulesTest {
    private val mail = MailStub.start().named()

    @After
    fun stop() = mail.close()

    @Test
    fun aRejectedPasswordSendsNothing() {
        mail.addAccount("b11234567", "secret")
        mail.addAccount("b11234568", "other")
        val context = RuntimeEnvironment.getApplication()
        val repository = mailRepository(context, mail.socketFactory())
        repository.session.signIn(MailCredentials("b11234567", "changed elsewhere", FolderRepository.keyOf(repository.session.keyProvider)), false, false) {}
        val held = HeldSendStore(File(context.noBackupFilesDir, "mail_held_sends"))
        val composer = ComposeViewModel(
            SavedStateHandle(mapOf("mode" to "NEW", "to" to "b11234568@" + MailStub.DOMAIN)), repository, repository.fileStore, held, context,
        )
        composer.setSubject("Lunch")
        composer.setBody("At noon?")
        composer.send()
        val deadline = System.currentTimeMillis() + 30_000
        while (!composer.uiState.value.sendSucceeded && composer.uiState.value.sendError == null) {
            check(System.currentTimeMillis() < deadline) { "the send did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val error = composer.uiState.value.sendError
        assertTrue(error.toString(), error is SendFailed && error.error is MailError.AuthFailed)
        assertFalse(composer.uiState.value.sendSucceeded)
        assertEquals(emptyList<String>(), mail.subjectsFor("b11234568"))
        // The account waits for a new sign-in, as after a rejected check.
        assertTrue(repository.session.settingsStore.isAuthFailed)
    }

    @Test
    fun aMailOverTheServersLimitIsToldAsTooLarge() {
        // The school server's reply to a mail over its size limit.
        val refused = SMTPSendFailedException("DATA", 552, "552 5.3.4 Message size exceeds fixed maximum message size", null, null, null, null)
        val error = MailErrors.from(refused)
        assertTrue(error.toString(), error is MailError.TooLarge)
    }
}
