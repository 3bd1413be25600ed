package org.landevia.app.tigerduck

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.PortalStub
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowWebView
import unnamed.EntryPointLookup
import unnamed.InAppBrowserLauncher
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.openUrlOrMailto
import unnamed.CourseRepository2
import unnamed.ResetMode
import unnamed.SignOutCoordinator
import unnamed.browserui.StateLambda

/**
 * E3, the in-app browser, opened as the app opens a link in it (AppUtils.openUrlOrMailto, mode
 * "inApp"): an https page starts the browser activity, which loads it in its WebView; an http page
 * is refused by the browser (the launcher starts no browser for it, the link goes to the device's
 * own browser instead, and the activity handed it directly finishes without a page). The device
 * has a WebView provider that can delete browsing data, which the launcher asks for (Robolectric's
 * WebView has no support-library glue to answer WebViewFeature: a shadow answers as the device
 * would). A school page opens signed in: the browser signs the student in to the school site over
 * the SSO session first; when that session has ended, the stored password signs in to the SSO again,
 * and a password the SSO now refuses signs the account out; each sign-out clears the browser's
 * site sessions. On the school's Moodle the browser hides the logout links; a site turned to its
 * desktop version stays so. The app starts as in AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [InAppBrowserTest.DeviceWebViewFeatures::class, InAppBrowserTest.DeviceDocumentStartScripts::class])
class InAppBrowserTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val page = "https://landevia.edu.tw/calendar"

    @Before
    fun start() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    /** The device's WebView features: deleting browsing data and scripts run at a page's start, and nothing else. */
    @Implements(WebViewFeature::class)
    class DeviceWebViewFeatures {
        companion object {
            @JvmStatic
            @Implementation
            fun isFeatureSupported(feature: String): Boolean =
                feature == WebViewFeature.DELETE_BROWSING_DATA || feature == WebViewFeature.DOCUMENT_START_SCRIPT
        }
    }

    /** The device's WebView takes the scripts to run at a page's start: each script, with the origins it runs on. */
    @Implements(WebViewCompat::class)
    class DeviceDocumentStartScripts {
        companion object {
            val added = mutableListOf<Pair<String, Set<String>>>()

            @JvmStatic
            @Implementation
            fun addDocumentStartJavaScript(webView: WebView, script: String, origins: Set<String>): ScriptHandler {
                added += script to origins
                return ScriptHandler { added.remove(script to origins) }
            }
        }
    }

    @Test
    fun anHttpsPageLoadsInTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(openUrlOrMailto(app, page, "inApp"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, InAppBrowserActivity::class.java), started.component)
        assertEquals(page, started.getStringExtra(InAppBrowserLauncher.EXTRA_URL))

        // The browser builds its WebView when its window is first drawn, then loads the page.
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, started).setup().get()
        browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(browser.isFinishing)
        assertEquals(page, shadowOf(browser.webView as WebView).lastLoadedUrl)
    }

    @Test
    fun aSiteTurnedToItsDesktopVersionOpensAsDesktopNextTime() {
        val app = RuntimeEnvironment.getApplication()
        fun opened(): InAppBrowserActivity {
            assertTrue(openUrlOrMailto(app, page, "inApp"))
            val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idle()
            // The page starts loading in the WebView, which tells its client.
            val view = browser.webView as WebView
            shadowOf(view).webViewClient.onPageStarted(view, page, null)
            return browser
        }
        val first = opened()
        assertFalse(first.pageState.desktopMode.value)
        // The menu's Desktop site switch.
        StateLambda(first.backHandler, first.pageState, 4.toByte()).invoke()
        assertTrue(first.pageState.desktopMode.value)
        first.finish()

        val again = opened()
        assertTrue(again.pageState.desktopMode.value)
        assertFalse(again.webView!!.settings.userAgentString, " Mobile" in again.webView!!.settings.userAgentString)
    }

    @Test
    fun theSchoolMoodleOpensWithItsLogoutLinksHidden() {
        DeviceDocumentStartScripts.added.clear()
        val app = RuntimeEnvironment.getApplication()
        val moodle = "https://moodle2.landevia.edu.tw/my/"
        assertTrue(openUrlOrMailto(app, moodle, "inApp"))
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        // Moodle's page loads once the browser's own Moodle sign-in step has run (off the main thread).
        idleMainUntil { shadowOf(browser.webView as WebView).lastLoadedUrl != null }
        assertEquals(moodle, shadowOf(browser.webView as WebView).lastLoadedUrl)
        val onMoodle = DeviceDocumentStartScripts.added.filter { (_, origins) -> origins == setOf("https://moodle2.landevia.edu.tw") }
        assertTrue(DeviceDocumentStartScripts.added.toString(), onMoodle.any { (script, _) ->
            "a[href^=\"https://moodle2.landevia.edu.tw/login/logout.php\"]" in script && "display: none" in script
        })
    }

    @Test
    fun anHttpPageIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val plain = page.replaceFirst("https:", "http:")
        assertTrue(openUrlOrMailto(app, plain, "inApp"))
        val handedOn = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handedOn.action)
        assertEquals(plain, handedOn.dataString)
        assertNull("the browser was started for http", handedOn.component)

        val direct = Intent(app, InAppBrowserActivity::class.java).putExtra(InAppBrowserLauncher.EXTRA_URL, plain)
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, direct).create().get()
        assertTrue(browser.isFinishing)
        assertNull(browser.webView)
    }

    /**
     * The student signed in, with the portal stand-in named in its host setting; [beforeOpening]
     * runs, then the portal's student page opens in the browser as a link in the app opens it, and
     * [opened] gets the browser.
     */
    private fun portalPageOpened(beforeOpening: (SignInStandIns) -> Unit = {}, opened: (SignInStandIns, PortalStub, InAppBrowserActivity) -> Unit) {
        SignInStandIns().use { standIns ->
            PortalStub(standIns.sso).use { portal ->
                System.setProperty("tigerduck.host." + PortalStub.HOST, portal.baseUrl())
                try {
                    standIns.signIn("B11201001", "pw")
                    beforeOpening(standIns)
                    val app = RuntimeEnvironment.getApplication()
                    assertTrue(openUrlOrMailto(app, "https://" + PortalStub.HOST + "/student", "inApp"))
                    val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
                    browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    opened(standIns, portal, browser)
                } finally {
                    System.clearProperty("tigerduck.host." + PortalStub.HOST)
                }
            }
        }
    }

    @Test
    fun aSchoolPageOpensWithTheSitesSessionFromTheSso() = portalPageOpened { standIns, portal, browser ->
        val school = "https://" + PortalStub.HOST + "/student"
        standIns.idleUntil { shadowOf(browser.webView as WebView).lastLoadedUrl == school }
        assertTrue(portal.log.toString(), portal.log.contains("GET /student 200"))
        val cookies = CookieManager.getInstance().getCookie(school).orEmpty()
        assertTrue(cookies, cookies.contains("PortalSession="))
    }

    @Test
    fun aSchoolPageWhoseSsoSessionEndedSignsTheAccountOutWhenTheSsoRefusesTheStoredPassword() = portalPageOpened({ standIns ->
        // The password was changed elsewhere, and the SSO session has timed out.
        standIns.sso.addAccount("B11201001", "changed")
        standIns.sso.endSessions()
    }) { standIns, _, _ ->
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val controller = container.resolve(SignInController::class.java) as SignInController
        standIns.idleUntil { !controller.isSignedIn() }
    }

    @Test
    fun eachSignOutClearsTheBrowsersSessionsAndTheBrowserStillOpens() = portalPageOpened { standIns, _, first ->
        val app = RuntimeEnvironment.getApplication()
        val container = EntryPointLookup.fromContext(app) as ServiceContainer
        // The course repository in use (as the class table and the background sync hold it): its
        // sign-in coordinator watches the account's events too.
        container.resolve(CourseRepository2::class.java)
        val school = "https://" + PortalStub.HOST + "/student"
        var browser = first
        for (next in listOf("B11201002", null)) {
            standIns.idleUntil { CookieManager.getInstance().getCookie(school).orEmpty().contains("PortalSession=") }
            browser.finish()
            // The settings' sign-out, confirmed: the student's site sessions leave the browser.
            (container.resolve(SignOutCoordinator::class.java) as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
            standIns.idleUntil { CookieManager.getInstance().getCookie(school) == null }
            // A link opens in the browser again.
            assertTrue(openUrlOrMailto(app, school, "inApp"))
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ComponentName(app, InAppBrowserActivity::class.java), started.component)
            if (next == null) break
            // The next student signs in and opens the school page.
            standIns.signIn(next, "pw")
            browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, started).setup().get()
            browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        }
    }
}
