package org.landevia.app.tigerduck.network

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.network.model.PortalLink
import org.landevia.app.tigerduck.shared.account.SignInSeries
import org.landevia.app.tigerduck.stubs.PortalStub
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.InitialLoad
import unnamed.LoginApi
import unnamed.PasswordRetryLimiter
import unnamed.PortalClientHelper
import unnamed.PortalError
import unnamed.PortalLinksCache
import unnamed.PortalViewModel
import unnamed.ResetMode
import unnamed.ScaffoldViews
import unnamed.ServiceContainer
import unnamed.SessionStore
import unnamed.SignOutCoordinator

/**
 * S15, the "informationSystem" route: the information system's links, read from the student portal
 * behind the school SSO, as the screen shows them. The app itself, with native graphics as the
 * tests that start it use.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PortalLinksFetcherTest {
    private val standIns = SignInStandIns()
    private val sso = standIns.sso
    private val portal = PortalStub(sso)

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + PortalStub.HOST)
        portal.close()
        standIns.close()
    }

    /** What the information-system screen shows for the signed-in student once its load ended. */
    private fun shown(): unnamed.PortalState {
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        standIns.signIn("B11201001", "pw")
        return RouteScreens { ScaffoldViews.styledScaffold({ _, _ -> }, {}, null) }.use { page ->
            val model = page.model(PortalViewModel::class.java)
            page.idleUntil { model.uiState.value.loadState.let { it == InitialLoad || it is PortalError } }
            model.uiState.value
        }
    }

    @Test
    fun theScreenShowsTheLinksReadThroughTheSsoAndKeepsThem() {
        portal.addService("commonly-used-service", "選課系統", "Course Selection", "https://courseselection.landevia.edu.tw/")
        portal.addService("curriculum-service", "選課系統", "Course Selection", "https://courseselection.landevia.edu.tw/")
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        portal.addService("learning-service", "英語學習", "English Learning", "https://ae.landevia.edu.tw/login?from=portal")
        portal.addService("alumni-service", "校友服務", "Alumni", "https://alumni.landevia.edu.tw/")

        val links = listOf(
            PortalLink(PortalCategory.CURRICULUM, "選課系統", "https://courseselection.landevia.edu.tw/"),
            PortalLink(PortalCategory.CURRICULUM, "成績查詢", "https://i.landevia.edu.tw/StuScore"),
            PortalLink(PortalCategory.LEARNING, "英語學習", "https://ae.cge.landevia.edu.tw/login?from=portal"),
        )
        assertEquals(links, shown().displayed)
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val kept = container.resolve(PortalClient::class.java) as PortalClient
        assertEquals(links, runBlocking { kept.loadLinks("B11201001", false) })
        assertNull(runBlocking { kept.loadLinks("B11201002", false) })
    }

    /**
     * Opened again with the portal out of reach, the screen shows the links kept from the last
     * read, below the network message.
     */
    @Test
    fun theKeptLinksShowWhileThePortalIsOutOfReach() {
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        val online = shown().displayed
        portal.close()
        val offline = RouteScreens { ScaffoldViews.styledScaffold({ _, _ -> }, {}, null) }.use { page ->
            val model = page.model(PortalViewModel::class.java)
            page.idleUntil { model.uiState.value.loadState is PortalError }
            model.uiState.value
        }
        assertEquals(PortalError(RuntimeEnvironment.getApplication().getString(R.string.error_network_unavailable)), offline.loadState)
        assertEquals(online, offline.displayed)
    }

    /**
     * The screen's search field shows the links whose name holds the text typed; a category chip
     * shows that category's links, and "All services" every link again.
     */
    @Test
    fun theSearchFieldAndTheCategoryChipsNarrowTheLinks() {
        portal.addService("curriculum-service", "選課系統", "Course Selection", "https://courseselection.landevia.edu.tw/")
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        portal.addService("learning-service", "英語學習", "English Learning", "https://ae.landevia.edu.tw/login?from=portal")
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        standIns.signIn("B11201001", "pw")
        val app = RuntimeEnvironment.getApplication()
        fun node(text: String) = composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        fun shownNames(model: PortalViewModel) = model.uiState.value.displayed.map { it.name }
        RouteScreens { ScaffoldViews.styledScaffold({ _, _ -> }, {}, null) }.use { page ->
            val model = page.model(PortalViewModel::class.java)
            page.idleUntil { shownNames(model).size == 3 }

            val search = composeNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("成績"))
            page.idleUntil { shownNames(model) == listOf("成績查詢") }
            search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))

            node(app.getString(R.string.information_system_category_learning)).config[SemanticsActions.OnClick].action!!.invoke()
            page.idleUntil { shownNames(model) == listOf("英語學習") }
            node(app.getString(R.string.information_system_all_services)).config[SemanticsActions.OnClick].action!!.invoke()
            page.idleUntil { shownNames(model).size == 3 }
        }
    }

    /** A portal page that lists no service the app knows: the screen's load ends with a message. */
    @Test
    fun aFailedReadEndsTheScreensLoadWithAMessage() {
        portal.addService("alumni-service", "校友服務", "Alumni", "https://alumni.landevia.edu.tw/")
        assertTrue(shown().loadState is PortalError)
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

    /** The portal client (see [client]) of a portal that lists the scores page, with the SSO and the portal named in the host settings. */
    private fun scoresPortalClient(): PortalClient {
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        sso.addAccount("B11201001", "pw")
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        return client()
    }

    @Test
    fun aWrongPasswordReadsNoPage() = runBlocking {
        val client = scoresPortalClient()
        val refused = runCatching { PortalLinksFetcher(false, client, "B11201001", "wrong", SignInSeries().current).invoke(this) }
        assertTrue(refused.exceptionOrNull() is LandeviaPortalError.NotAuthenticated)
        assertTrue(portal.log.none { it.endsWith(" 200") })
        assertNull(client.loadLinks("B11201001", false))
    }

    @Test
    fun aPageWithNoLinksKeepsTheLinksAlreadyKept() = runBlocking {
        val client = scoresPortalClient()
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

    /**
     * The SSO refuses the stored password (the student changed it elsewhere): the screen's load
     * ends with "not signed in". Signed out and in again with the new password, the screen reads
     * the links.
     */
    @Test
    fun aRefusedLoadIsMadeAgainOnceTheStudentSignsInAgain() {
        portal.addService("curriculum-service", "成績查詢", "Scores", "/StuScore")
        System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
        standIns.signIn("B11201001", "pw")
        sso.endSessions()
        sso.addAccount("B11201001", "changed")
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        RouteScreens { ScaffoldViews.styledScaffold({ _, _ -> }, {}, null) }.use { page ->
            val model = page.model(PortalViewModel::class.java)
            page.idleUntil { model.uiState.value.loadState is PortalError }
            assertEquals(PortalError(app.getString(R.string.common_not_signed_in)), model.uiState.value.loadState)

            (container.resolve(SignOutCoordinator::class.java) as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
            // The page hears of the sign-out before the sign-in.
            page.idleUntil { true }
            standIns.signIn("B11201001", "changed")
            page.idleUntil { model.uiState.value.displayed.isNotEmpty() }
            assertEquals(listOf(PortalLink(PortalCategory.CURRICULUM, "成績查詢", "https://i.landevia.edu.tw/StuScore")), model.uiState.value.displayed)
            assertEquals(InitialLoad, model.uiState.value.loadState)
        }
    }
}
