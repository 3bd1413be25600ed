package org.landevia.app.tigerduck.mail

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
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import unnamed.MailMessageBuilder
import unnamed.MailFileStore
import unnamed.MailSearchCache
import unnamed.MailSender
import unnamed.MailSession
import unnamed.SchoolMailNotifier
import unnamed.SettingsStore
import unnamed.SignInCoordinator
import unnamed.SmtpMailSender
import unnamed.SslConfig

/** The mail account side, built as the app's container builds it, on the mail stand-in's sockets. */
internal class MailParts(context: Context, sockets: SSLSocketFactory) {
    val scope = CoroutineScope(Dispatchers.IO)
    val settings = SettingsStore(context)
    val folders = FolderRepository()
    val mailSession = MailSession(folders)
    val connector = ImapConnector(mailSession, sockets)
    val files = MailFileStore(File(context.cacheDir, "mail"))
    private val appPreferences = AppPreferences(context)
    val notificationIds = ContextHolder2(appPreferences, context)
    val searchCache = MailSearchCache(context)
    val notifier = SchoolMailNotifier(context, MailConfig(appPreferences, context))
    private val credentials = DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", Context.MODE_PRIVATE))
    val accounts = AccountManager(
        credentials, settings, connector, files, notificationIds, folders,
        MailSender(context, AccountStore { credentials.studentId }, settings, null), notifier, scope,
        HeldSendStore(File(context.noBackupFilesDir, "mail_held_sends")), searchCache,
        SignInCoordinator(scope, null, null, null).mailSeries,
    )

    /** The mail repository over these parts. */
    fun repository(context: Context, sockets: SSLSocketFactory): MailRepository {
        val messages = MailMessageBuilder()
        return MailRepository(
            accounts, connector, files, settings, SmtpMailSender(messages, SslConfig(mailSession, sockets)),
            messages, notificationIds, searchCache, ContextHolder(context, '\u0000'), scope,
        )
    }
}

/** One run of a worker as WorkManager starts it: built by the factory, then startWork. */
internal fun runWorker(
    context: Context, factory: WorkerFactory, executor: ExecutorService, worker: Class<*>, input: Data,
): ListenableWorker.Result {
    val parameters = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
        executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
        ProgressUpdater { _, _, _ -> error("the worker reports no progress") },
        ForegroundUpdater { _, _, _ -> error("the worker runs in the background") },
    )
    return factory.createWorkerWithDefaultFallback(context, worker.name, parameters)!!.startWork().get(60, TimeUnit.SECONDS)
}

/** The mail repository and what it needs, built as the app's container builds them. */
internal fun mailRepository(context: Context, sockets: SSLSocketFactory): MailRepository =
    MailParts(context, sockets).repository(context, sockets)
