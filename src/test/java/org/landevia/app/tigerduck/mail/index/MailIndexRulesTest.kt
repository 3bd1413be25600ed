package org.landevia.app.tigerduck.mail.index

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker
import jakarta.mail.Flags
import java.net.ConnectException
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.Executors
import javax.net.ssl.SSLSocketFactory
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.mail.flagElsewhere
import org.landevia.app.tigerduck.mail.mailRepository
import org.landevia.app.tigerduck.mail.runWorker
import org.landevia.app.tigerduck.mail.workerFactory
import org.landevia.app.tigerduck.stubs.MailStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.FolderRepository
import unnamed.MailCredentials
import unnamed.ResetMode

/**
 * J4's rules: mail deleted on the server leaves the index, mail read in the app is read there too,
 * and the index goes when its account signs out; a server that can't be reached asks WorkManager
 * to retry, a rejected password does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The JDK's TLS, as the mail stand-in (GreenMail) sets up its server sockets for it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class MailIndexRulesTest {
    private val mail = MailStub.start().named()
    private val executor = Executors.newSingleThreadExecutor()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        mail.close()
        executor.shutdownNow()
    }

    @Test
    fun mailDeletedOnTheServerLeavesTheIndex() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 4", "Due next Friday")
        val repository = signedIn(mail.socketFactory(), "secret")
        assertEquals(ListenableWorker.Result.success(), runIndex(repository))
        assertEquals(setOf("Homework 3", "Homework 4"), repository.searchIndex("homework").map { it.summary.subject }.toSet())

        // Another mail client deletes the first one.
        mail.flagElsewhere(1, Flags.Flag.DELETED)
        assertEquals(ListenableWorker.Result.success(), runIndex(repository))
        assertEquals(listOf("Homework 4"), repository.searchIndex("homework").map { it.summary.subject })
    }

    @Test
    fun mailReadInTheAppIsReadInTheIndex() = runBlocking {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val repository = signedIn(mail.socketFactory(), "secret")
        assertEquals(ListenableWorker.Result.success(), runIndex(repository))
        assertEquals(listOf(false), repository.searchIndex("homework").map { it.summary.flags.seen })

        // The message view marks the message it opens as read.
        repository.setFlagsBatched(repository.session.currentSignIn, "INBOX", null, listOf(1L), true)
        assertEquals(listOf(true), repository.searchIndex("homework").map { it.summary.flags.seen })
    }

    @Test
    fun signingOutDropsTheIndexOfTheAccount() {
        mail.addAccount("b11234567", "secret")
        mail.deliver("Teacher Lin <lin@landevia.edu.tw>", "b11234567", "Homework 3", "Due on Friday")
        val repository = signedIn(mail.socketFactory(), "secret")
        assertEquals(ListenableWorker.Result.success(), runIndex(repository))
        assertEquals("B11234567", repository.indexStore.ownerId)

        repository.session.signOut(ResetMode.SCHOOL)
        // The account's cached mail is dropped in the background.
        val deadline = System.currentTimeMillis() + 30_000
        while (repository.indexStore.ownerId != null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(null, repository.indexStore.ownerId)
    }

    @Test
    fun anUnreachableServerIsRetriedARejectedPasswordIsNot() {
        mail.addAccount("b11234567", "secret")
        assertEquals(ListenableWorker.Result.success(), runIndex(signedIn(mail.socketFactory(), "changed elsewhere")))
        assertEquals(ListenableWorker.Result.retry(), runIndex(signedIn(Unreachable(), "secret")))
    }

    /** A network on which the mail server can't be reached. */
    private class Unreachable : SSLSocketFactory() {
        override fun createSocket(): Socket = throw ConnectException("Connection refused")
        override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = throw ConnectException("Connection refused")
        override fun createSocket(host: String?, port: Int): Socket = throw ConnectException("Connection refused")
        override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = throw ConnectException("Connection refused")
        override fun createSocket(host: InetAddress?, port: Int): Socket = throw ConnectException("Connection refused")
        override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = throw ConnectException("Connection refused")
        override fun getDefaultCipherSuites(): Array<String> = emptyArray()
        override fun getSupportedCipherSuites(): Array<String> = emptyArray()
    }

    /** The mail repository over [sockets], the account signed in with [password]. */
    private fun signedIn(sockets: SSLSocketFactory, password: String): MailRepository {
        val repository = mailRepository(context, sockets)
        repository.session.signIn(MailCredentials("b11234567", password, FolderRepository.keyOf(repository.session.keyProvider)), false, false) {}
        return repository
    }

    /** One run of the worker as WorkManager starts it. */
    private fun runIndex(repository: MailRepository): ListenableWorker.Result {
        val factory = workerFactory(MailIndexWorker::class.java) { appContext, parameters -> MailIndexWorker(appContext, parameters, repository) }
        return runWorker(context, factory, executor, MailIndexWorker::class.java, Data.EMPTY)
    }
}
