package org.landevia.app.tigerduck.mail.index

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.mail.MailApp
import org.landevia.app.tigerduck.mail.MailRepository
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.MailViewModel

/**
 * J4: the index worker, built by the app's worker factory, copies the mailbox's messages into the
 * local search index that the app's mail search reads, for the account signed in on the app's
 * mail account; the inbox queues it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it; a sandbox of
// the mail job tests' own, so that the HTTP clients' TLS platform is chosen under the JDK's TLS.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = [MailApp.SANDBOX])
class MailIndexWorkerTest {
    private val running = MailApp()
    private val mail = running.mail

    @After
    fun stop() = running.close()

    @Test
    fun theIndexFollowsTheMailbox() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        mail.deliver("Library <library@landevia.edu.tw>", "b11234567", "Books due", "Return them")
        running.signIn("b11234567", "secret")
        val repository = running.part(MailRepository::class.java)
        val found = { query: String -> repository.searchIndex(query).map { it.summary.subject } }
        assertEquals(emptyList<String>(), found("homework"))

        // Subject or sender, ignoring case.
        assertEquals(ListenableWorker.Result.success(), running.run(MailIndexWorker::class.java))
        assertEquals(listOf("Homework 3"), found("HOMEWORK"))
        assertEquals(listOf("Books due"), found("library"))

        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 4", "Due next Friday")
        assertEquals(ListenableWorker.Result.success(), running.run(MailIndexWorker::class.java))
        assertEquals(setOf("Homework 3", "Homework 4"), found("homework").toSet())
    }

    /** The inbox, once it has loaded, queues the index work for the mailbox it shows. */
    @Test
    fun openingTheInboxQueuesTheIndex() = runBlocking {
        mail.addAccount("b11234567", "secret")
        running.signIn("b11234567", "secret")
        running.viewModel(MailViewModel::class.java).loadInitial(false)
        val queued = WorkManager.getInstance(running.app).getWorkInfosForUniqueWork("school_mail_index").get()
        assertEquals(listOf(true), queued.map { MailIndexWorker::class.java.name in it.tags })
    }
}
