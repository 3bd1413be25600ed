package org.landevia.app.tigerduck.mail

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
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
import unnamed.ExecutionPhase
import unnamed.FolderRepository
import unnamed.ImageDataLoader
import unnamed.InboxSyncer
import unnamed.MailCredentials
import unnamed.MailDetailViewModel
import unnamed.MailLoadFailed
import unnamed.MailLoaded
import unnamed.MailSummaryWatch

/**
 * S13's message view with J3's notification: opening an announced message takes its
 * notification away and marks it read on the server; a message no longer there shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailDetailRulesTest {
    private val mail = MailStub.start().named()
    private val context = RuntimeEnvironment.getApplication()
    private val parts = MailParts(context, mail.socketFactory())
    private val repository = parts.repository(context, mail.socketFactory())

    @After
    fun stop() = mail.close()

    @Test
    fun openingAnAnnouncedMessageMarksItRead() = runBlocking {
        mail.addAccount("b11234567", "secret")
        mail.deliver("old@landevia.edu.tw", "b11234567", "Before the app", "Read long ago")
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        parts.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(parts.accounts.keyProvider)), false, false) {}
        val syncer = InboxSyncer(parts.accounts, parts.settings, parts.connector, parts.notifier, parts.files, Clock.systemDefaultZone())
        syncer.refresh(ExecutionPhase.WORKER)
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        syncer.refresh(ExecutionPhase.WORKER)
        assertEquals(listOf("Homework 3"), announced())

        val loaded = open(2L).content as MailLoaded
        assertEquals("Homework 3", loaded.summary.subject)
        val deadline = System.currentTimeMillis() + 30_000
        while (announced().isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(emptyList<String>(), announced())
        suspend fun read() = repository.fetchMessagePage("INBOX", null, 10, false) { true }.single { it.uid == 2L }.flags.seen
        while (!read() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(read())
    }

    @Test
    fun aMessageNoLongerThereShowsTheFailure() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        parts.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(parts.accounts.keyProvider)), false, false) {}
        assertTrue(open(9L).content is MailLoadFailed)
    }

    /** The titles of the mail notifications shown (not the group summary). */
    private fun announced(): List<String> =
        shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications
            .filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    /** The message view of the INBOX's [uid], as the message route makes it, once it loaded or failed. */
    private fun open(uid: Long): unnamed.MailContent {
        // The inline-image client speaks no TLS: these messages have no remote images.
        val images = OkHttpClient.Builder().connectionSpecs(listOf(ConnectionSpec.CLEARTEXT)).build()
        val view = MailDetailViewModel(
            SavedStateHandle(mapOf("folder" to "INBOX", "uid" to uid)), repository, parts.accounts, parts.notifier,
            parts.files, parts.folders, MailSummaryWatch(repository), Dispatchers.IO,
            ImageDataLoader(images, parts.files, Dispatchers.IO), null,
        )
        view.loadIfNeeded()
        val deadline = System.currentTimeMillis() + 30_000
        while (view.uiState.value.content !is MailLoaded && view.uiState.value.content !is MailLoadFailed) {
            check(System.currentTimeMillis() < deadline) { "the message did not load" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return view.uiState.value
    }
}
