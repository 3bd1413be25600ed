package org.landevia.app.tigerduck.network

import android.app.Application
import android.os.Looper
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.network.model.PortalLink
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.PortalStub
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.LoginApi
import unnamed.NetworkConnectivityChecker
import unnamed.PasswordRetryLimiter
import unnamed.PortalClientHelper
import unnamed.PortalError
import unnamed.PortalLinksCache
import unnamed.PortalViewModel
import unnamed.ServiceContainer
import unnamed.SessionStore
import unnamed.SignInController
import unnamed.SignInCoordinator

/** The information system's links, read from the student portal behind the school SSO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortalLinksFetcherTest {
    private val sso = SsoStub()
    private val portal = PortalStub(sso)

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + SsoStub.HOST)
        System.clearProperty("tigerduck.host." + PortalStub.HOST)
        portal.close()
        sso.close()
    }

    @Test
    fun linksAreReadThroughTheSsoAndKeptForTheStudent() = runBlocking {
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        sso.addAccount("B11201001", "pw")
        portal.addService("commonly-used-service", "選課系統", "Course Selection", "https://courseselection.landevia.edu.tw/")
        portal.addService("curriculum-service", "選課系統", "Course Selection", "https://courseselection.landevia.edu.tw/")
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        portal.addService("learning-service", "英語學習", "English Learning", "https://ae.landevia.edu.tw/login?from=portal")
        portal.addService("alumni-service", "校友服務", "Alumni", "https://alumni.landevia.edu.tw/")
        val client = client()

        val links = PortalLinksFetcher(true, client, "B11201001", "pw", SignInSeries().current).invoke(this)
        assertEquals(listOf(
            PortalLink(PortalCategory.CURRICULUM, "Course Selection", "https://courseselection.landevia.edu.tw/"),
            PortalLink(PortalCategory.CURRICULUM, "Scores", "https://i.landevia.edu.tw/StuScore"),
            PortalLink(PortalCategory.LEARNING, "English Learning", "https://ae.cge.landevia.edu.tw/login?from=portal"),
        ), links)
        assertEquals(links, client.loadLinks("B11201001", true))
        assertNull(client.loadLinks("B11201002", true))
        assertNull(client.loadLinks("B11201001", false))
    }

    /** The portal client as the container builds it, over the SSO client's session. */
    private fun client(): PortalClient {
        val context = RuntimeEnvironment.getApplication()
        val sessions = SessionStore(context)
        val signIn = SsoLoginClient(sessions, PasswordRetryLimiter(context, DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", 0))))
        return PortalClient(
            PortalClientHelper(signIn.createClient().client.client) { sessions.signedInAt() > 0 },
            LoginApi { url, id, password -> signIn.reLogin(id, password, url) },
            PortalLinksCache(context),
        )
    }

    @Test
    fun aWrongPasswordReadsNoPage() = runBlocking {
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        sso.addAccount("B11201001", "pw")
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        val client = client()
        val refused = runCatching { PortalLinksFetcher(false, client, "B11201001", "wrong", SignInSeries().current).invoke(this) }
        assertTrue(refused.exceptionOrNull() is LandeviaPortalError.NotAuthenticated)
        assertTrue(portal.log.none { it.endsWith(" 200") })
        assertNull(client.loadLinks("B11201001", false))
    }

    /**
     * The information system's view model as the app builds it, for a signed-in student whose
     * portal page lists no service the app knows: the failed read ends the load with a message.
     * The app itself, with native graphics as the tests that start it use.
     */
    @Test
    @Config(application = TigerDuckApp::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFailedReadEndsTheScreensLoadWithAMessage() {
        BackendStub().use { backend ->
            System.setProperty("tigerduck.backend.url", backend.baseUrl())
            System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
            System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
            AndroidKeyStoreStub.install()
            sso.addAccount("B11201001", "pw")
            backend.addAccount("B11201001", "pw")
            portal.addService("alumni-service", "校友服務", "Alumni", "https://alumni.landevia.edu.tw/")
            val app = RuntimeEnvironment.getApplication() as TigerDuckApp
            val c = EntryPointLookup.fromContext(app) as ServiceContainer
            val controller = c.resolve(SignInController::class.java) as SignInController
            val signedIn = CompletableFuture.supplyAsync { runBlocking { controller.performSignIn("B11201001", "pw") } }
            idleUntil { signedIn.isDone }
            assertTrue(signedIn.get())
            val model = PortalViewModel(
                app,
                controller,
                c.resolve(PortalClient::class.java) as PortalClient,
                c.resolve(NetworkConnectivityChecker::class.java) as NetworkConnectivityChecker,
                c.resolve(SignInCoordinator::class.java) as SignInCoordinator,
            )
            idleUntil { model.uiState.value.loadState is PortalError }
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "did not settle" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aPageWithNoLinksKeepsTheLinksAlreadyKept() = runBlocking {
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        sso.addAccount("B11201001", "pw")
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        val client = client()
        val signIn = SignInSeries().current
        val kept = PortalLinksFetcher(false, client, "B11201001", "pw", signIn).invoke(this)

        // The portal now lists no service the app knows: the read fails and the kept links stay.
        PortalStub(sso).use { bare ->
            bare.addService("alumni-service", "校友服務", "Alumni", "https://alumni.landevia.edu.tw/")
            System.setProperty("tigerduck.host." + PortalStub.HOST, bare.baseUrl())
            val failed = runCatching { PortalLinksFetcher(false, client(), "B11201001", "pw", signIn).invoke(this) }
            assertTrue(failed.exceptionOrNull() is LandeviaPortalError.ParseFailed)
        }
        assertEquals(kept, client.loadLinks("B11201001", false))
    }
}
