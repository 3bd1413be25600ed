package org.landevia.app.tigerduck

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.EntryPointLookup
import unnamed.ServiceContainer
import unnamed.SignInController

/**
 * The school sign-in as the tests that sign a student in meet it: the backend and SSO stand-ins,
 * named in the app's host settings, and the phone's key store for the stored credentials.
 */
class SignInStandIns : AutoCloseable {
    val backend = BackendStub()
    val sso = SsoStub()

    /** Points the app at both stand-ins and gives [studentId] an account with [password] on both. */
    fun addStudent(studentId: String, password: String) {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        AndroidKeyStoreStub.install()
        sso.addAccount(studentId, password)
        backend.addAccount(studentId, password)
    }

    /**
     * Gives [studentId] an account (see [addStudent]) and signs the student in as the sign-in form
     * does, through the running app's SignInController, the main looper running meanwhile.
     */
    fun signIn(studentId: String, password: String) {
        addStudent(studentId, password)
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val controller = container.resolve(SignInController::class.java) as SignInController
        check(await { controller.performSignIn(studentId, password) }) { "the sign-in failed" }
    }

    /** Runs the main looper until [done] holds, for at most 30 s. */
    fun idleUntil(done: () -> Boolean) = idleMainUntil(what = { "it did not settle: ${backend.log}" }, done = done)

    /** Runs [call] off the main thread, the main looper running meanwhile. */
    fun <T> await(call: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { call() } }
        idleUntil { result.isDone }
        return result.get()
    }

    override fun close() {
        System.clearProperty("tigerduck.host." + SsoStub.HOST)
        sso.close()
        backend.close()
    }
}

/** The phone on a validated network (a Wi-Fi one when [wifi]), as the app's fetches that run only online see it. */
fun onValidatedNetwork(wifi: Boolean = false) {
    val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (wifi) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}
