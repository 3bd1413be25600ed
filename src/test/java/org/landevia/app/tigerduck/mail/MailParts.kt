package org.landevia.app.tigerduck.mail

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import jakarta.mail.Flags
import jakarta.mail.Folder
import jakarta.mail.Session
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.File
import java.util.UUID
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.idleMainUntil
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.MailStub
import org.landevia.app.tigerduck.stubs.PlatformTrustStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AccountManager
import unnamed.AccountStore
import unnamed.AppPreferences
import unnamed.ContextHolder
import unnamed.ContextHolder2
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.FolderRepository
import unnamed.HeldSendStore
import unnamed.ImapConnector
import unnamed.MailConfig
import unnamed.MailCredentials
import unnamed.MailMessageBuilder
import unnamed.MailFileStore
import unnamed.MailSearchCache
import unnamed.MailSender
import unnamed.MailSession
import unnamed.SchoolMailNotifier
import unnamed.ServiceContainer
import unnamed.SettingsStore
import unnamed.SignInCoordinator
import unnamed.SmtpMailSender
import unnamed.SslConfig
import unnamed.ViewModelFactories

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

/** A factory of the worker of [type] alone, built by [make] (in place of the app's own parts). */
internal fun workerFactory(type: Class<out ListenableWorker>, make: (Context, WorkerParameters) -> ListenableWorker): WorkerFactory =
    object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
            if (workerClassName == type.name) make(appContext, workerParameters) else null
    }

/**
 * What another mail client of student b11234567 (password "secret"; the web mail) does on the
 * server: it sets [flag] on the inbox's message [number], then closes the inbox, expunging what is
 * deleted when [expunge].
 */
internal fun MailStub.flagElsewhere(number: Int, flag: Flags.Flag, expunge: Boolean = true) {
    val properties = Properties().apply { put("mail.imaps.ssl.socketFactory", socketFactory()) }
    Session.getInstance(properties).getStore("imaps").use { store ->
        store.connect(MailStub.HOST, System.getProperty("tigerduck.mail.imap.port").toInt(), "B11234567", "secret")
        val inbox = store.getFolder("INBOX")
        inbox.open(Folder.READ_WRITE)
        inbox.getMessage(number).setFlag(flag, true)
        inbox.close(expunge)
    }
}

/** The mail repository and what it needs, built as the app's container builds them. */
internal fun mailRepository(context: Context, sockets: SSLSocketFactory): MailRepository =
    MailParts(context, sockets).repository(context, sockets)

/**
 * The school mail of the running app, for the tests that start it (with
 * `@LazyApplication(LazyApplication.LazyLoad.ON)`, so that this comes first): the mail stand-in
 * named in the mail settings and its certificate trusted by the device (the device's host-aware
 * trust manager over the JDK's TLS), the key store of the stored credentials; then the manifest's
 * application, whose container holds every mail part.
 */
internal class MailApp : AutoCloseable {
    companion object {
        /**
         * The sandbox of the tests that use it (a package with no classes, which only sets their
         * sandbox apart): the HTTP clients' TLS platform is chosen once in a sandbox, by the
         * first client built there, and this one is chosen under the JDK's TLS.
         */
        const val SANDBOX = "org.landevia.app.tigerduck.sandbox.mail"
    }

    val mail: MailStub = MailStub.start().named().trusted()
    private val trust = PlatformTrustStub.install().also { AndroidKeyStoreStub.install() }

    val app: TigerDuckApp get() = RuntimeEnvironment.getApplication() as TigerDuckApp

    private val executor = Executors.newSingleThreadExecutor()

    /** One run of [worker] with [input] as WorkManager starts it with the app's configuration. */
    fun run(worker: Class<*>, input: Data = Data.EMPTY): ListenableWorker.Result =
        runWorker(app, app.workManagerConfiguration.workerFactory, executor, worker, input)

    /** The part of [type] as the app's container binds it. */
    fun <T> part(type: Class<T>): T = type.cast((EntryPointLookup.fromContext(app) as ServiceContainer).resolve(type))

    /** The student's mail account signed in with [password] on the container's account manager, as the mail sign-in does. */
    fun signIn(studentId: String, password: String) {
        val accounts = part(AccountManager::class.java)
        accounts.signIn(MailCredentials(studentId, password, FolderRepository.keyOf(accounts.keyProvider)), false, false) {}
    }

    private val hosts = mutableListOf<ActivityController<Host>>()

    /** The activity of the last [viewModel]. */
    val host: Host get() = hosts.last().get()

    /**
     * The view model of [type] for a route with [arguments] (its saved state), made by the app's
     * view-model factory in an activity as the navigation host's entries get theirs.
     */
    fun <T : ViewModel> viewModel(type: Class<T>, vararg arguments: Pair<String, Any>): T {
        val route = Intent(app, Host::class.java)
        arguments.forEach { (name, value) -> if (value is Long) route.putExtra(name, value) else route.putExtra(name, value.toString()) }
        hosts += Robolectric.buildActivity(Host::class.java, route).setup()
        return ViewModelProvider(host)[type]
    }

    /** Runs the main looper until [done], or fails after [limitMs]. */
    fun idleUntil(limitMs: Long = 30_000, done: () -> Boolean) = idleMainUntil(limitMs, { "the app did not settle" }, done)

    /** Destroys the activities (and what they compose), then takes the stand-ins down. */
    override fun close() {
        hosts.forEach { it.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        trust.close()
        mail.close()
        executor.shutdownNow()
    }

    /** An activity whose view models the app's factory makes, as the app's host activity's. */
    class Host : ComponentActivity() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)
    }
}
