package org.landevia.app.tigerduck.mail.index

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.AccountManager
import unnamed.AccountStore
import unnamed.AppPreferences
import unnamed.ContextHolder
import unnamed.ContextHolder2
import unnamed.DatabaseHelper
import unnamed.FolderRepository
import unnamed.HeldSendStore
import unnamed.ImapConnector
import unnamed.MailConfig
import unnamed.MailCredentials
import unnamed.MailFileStore
import unnamed.MailMessageBuilder
import unnamed.MailSearchCache
import unnamed.MailSender
import unnamed.MailSession
import unnamed.SchoolMailNotifier
import unnamed.SettingsStore
import unnamed.SignInCoordinator
import unnamed.SmtpMailSender
import unnamed.SslConfig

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
        val repository = mailRepository(context)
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

    /** One run of the worker as WorkManager starts it: built by the factory, then startWork. */
    private fun runIndex(context: Context, factory: WorkerFactory): ListenableWorker.Result {
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("the index worker reports no progress") },
            ForegroundUpdater { _, _, _ -> error("the index worker runs in the background") },
        )
        val worker = factory.createWorkerWithDefaultFallback(context, MailIndexWorker::class.java.name, parameters)!!
        return worker.startWork().get(60, TimeUnit.SECONDS)
    }

    /** The mail repository and what it needs, built as the app's container builds them. */
    private fun mailRepository(context: Context): MailRepository {
        val scope = CoroutineScope(Dispatchers.IO)
        val credentials = DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", Context.MODE_PRIVATE))
        val settings = SettingsStore(context)
        val folders = FolderRepository()
        val mailSession = MailSession(folders)
        val connector = ImapConnector(mailSession, mail.socketFactory())
        val files = MailFileStore(File(context.cacheDir, "mail"))
        val appPreferences = AppPreferences(context)
        val notificationIds = ContextHolder2(appPreferences, context)
        val searchCache = MailSearchCache(context)
        val signIns = SignInCoordinator(scope, null, null, null)
        val accounts = AccountManager(
            credentials, settings, connector, files, notificationIds, folders,
            MailSender(context, AccountStore { credentials.studentId }, settings, null),
            SchoolMailNotifier(context, MailConfig(appPreferences, context)), scope,
            HeldSendStore(File(context.noBackupFilesDir, "mail_held_sends")), searchCache, signIns.mailSeries,
        )
        val messages = MailMessageBuilder()
        return MailRepository(
            accounts, connector, files, settings, SmtpMailSender(messages, SslConfig(mailSession, mail.socketFactory())),
            messages, notificationIds, searchCache, ContextHolder(context, '\u0000'), scope,
        )
    }
}
