package org.landevia.app.tigerduck.mail

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.FolderRepository
import unnamed.MailCredentials
import unnamed.MailViewModel
import unnamed.Real

/**
 * S13's inbox paging: the first page holds the 50 newest messages and is not the end; the next
 * page brings the older ones, each message once, and reaches the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailInboxPagingTest {
    private val mail = MailStub.start().named()

    @After
    fun stop() = mail.close()

    @Test
    fun theNextPageBringsTheOlderMail() = runBlocking {
        mail.addAccount("b11234567", "secret")
        for (n in 1..55) mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Notice $n", "Number $n")
        val context = RuntimeEnvironment.getApplication()
        // The inbox queues the mail index work; the app sets WorkManager up at its start.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val parts = MailParts(context, mail.socketFactory())
        val repository = parts.repository(context, mail.socketFactory())
        parts.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(parts.accounts.keyProvider)), false, false) {}
        val inbox = MailViewModel(repository, parts.accounts)

        inbox.loadInitial(false)
        assertNull(inbox.state.value.error)
        assertEquals((55L downTo 6L).toList(), inbox.state.value.messages.map { it.summary.uid })
        assertFalse(inbox.state.value.endReached)

        inbox.loadMore("INBOX")
        val shown = inbox.state.value.messages + inbox.state.value.archived.orEmpty()
        assertEquals((55L downTo 1L).toList(), shown.map { it.summary.uid })
        assertEquals("Notice 1", shown.last().summary.subject)
        assertTrue(inbox.state.value.endReached)
    }

    @Test
    fun anotherFolderShowsNoneOfTheInboxPages() = runBlocking {
        mail.addAccount("b11234567", "secret")
        for (n in 1..55) mail.deliver("Registry <registry@landevia.edu.tw>", "b11234567", "Notice $n", "Number $n")
        mail.file("b11234567", "Archive", "Library <library@landevia.edu.tw>", "Due soon", "Return the book")
        val context = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val parts = MailParts(context, mail.socketFactory())
        val repository = parts.repository(context, mail.socketFactory())
        parts.accounts.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(parts.accounts.keyProvider)), false, false) {}
        val inbox = MailViewModel(repository, parts.accounts)
        inbox.loadInitial(false)
        inbox.loadMore("INBOX")

        // Until the Archive's first page is there, the list shows nothing of the inbox.
        inbox.selectFolder(Real("Archive"))
        assertEquals(emptyList<String>(), (inbox.state.value.messages + inbox.state.value.archived.orEmpty()).map { it.folder })
    }
}
