package org.landevia.app.tigerduck.mail.index

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.mail.mailRepository
import org.landevia.app.tigerduck.mail.runWorker
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.FolderRepository
import unnamed.MailCredentials

/** J4: the index worker copies the mailbox's messages into the local search index. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailIndexWorkerTest {
    private val mail = MailStub.start().named()
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        mail.close()
        executor.shutdownNow()
    }

    @Test
    fun theIndexFollowsTheMailbox() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        mail.deliver("Library <library@landevia.edu.tw>", "b11234567", "Books due", "Return them")
        val context = RuntimeEnvironment.getApplication()
        val repository = mailRepository(context, mail.socketFactory())
        repository.session.signIn(MailCredentials("b11234567", "secret", FolderRepository.keyOf(repository.session.keyProvider)), false, false) {}
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                if (workerClassName == MailIndexWorker::class.java.name) MailIndexWorker(appContext, workerParameters, repository) else null
        }
        val found = { query: String -> repository.searchIndex(query).map { it.summary.subject } }
        assertEquals(emptyList<String>(), found("homework"))

        // Subject or sender, ignoring case.
        assertEquals(ListenableWorker.Result.success(), runIndex(context, factory))
        assertEquals(listOf("Homework 3"), found("HOMEWORK"))
        assertEquals(listOf("Books due"), found("library"))

        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 4", "Due next Friday")
        assertEquals(ListenableWorker.Result.success(), runIndex(context, factory))
        assertEquals(setOf("Homework 3", "Homework 4"), found("homework").toSet())
    }

    /** One run of the worker as WorkManager starts it. */
    private fun runIndex(context: Context, factory: WorkerFactory): ListenableWorker.Result =
        runWorker(context, factory, executor, MailIndexWorker::class.java, Data.EMPTY)
}
