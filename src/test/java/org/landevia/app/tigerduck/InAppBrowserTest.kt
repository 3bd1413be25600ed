package org.landevia.app.tigerduck

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.Gson
import java.time.Duration
import androidx.webkit.ScriptHandler
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowWebView
import unnamed.EntryPointLookup
import unnamed.InAppBrowserLauncher
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.openUrlOrMailto
import unnamed.CourseRepository2
import unnamed.ResetMode
import unnamed.SslErrorState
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
 * desktop version stays so. Find-in-page marks and steps through the page's matches, a page's file
 * input gets the file picked on the upload sheet (or nothing), and a page that failed to load or
 * whose certificate was refused shows the browser's error page. The app starts as in AppStartTest.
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

    /** The other school sites the app's site rules name hide their logout links as well (here the student information system's). */
    @Test
    fun aSchoolSiteOpensWithItsLogoutLinksHidden() {
        DeviceDocumentStartScripts.added.clear()
        val app = RuntimeEnvironment.getApplication()
        val site = "https://stu.landevia.edu.tw/stueduneed/Default.aspx"
        assertTrue(openUrlOrMailto(app, site, "inApp"))
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        idleMainUntil { shadowOf(browser.webView as WebView).lastLoadedUrl != null }
        assertEquals(site, shadowOf(browser.webView as WebView).lastLoadedUrl)
        val onSite = DeviceDocumentStartScripts.added.filter { (_, origins) -> "https://stu.landevia.edu.tw" in origins }
        assertTrue(DeviceDocumentStartScripts.added.toString(), onSite.any { (script, _) ->
            "https://stu.landevia.edu.tw/stueduneed/Logout.aspx" in script && "display: none" in script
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

    private val shown = mutableListOf<ActivityController<InAppBrowserActivity>>()

    /**
     * The browsers a case showed close at its end and their last frames run, so that no frame of
     * theirs is left waiting for the next case's looper (Compose's frame dispatcher would then wait
     * for it for good, and no later screen would redraw).
     */
    @After
    fun closeShown() {
        shown.forEach { it.pause().stop().destroy() }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** The browser opened on [url] as a link in the app opens it: its web view built, it loads the page. */
    private fun browserOn(url: String = page): InAppBrowserActivity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(openUrlOrMailto(app, url, "inApp"))
        val controller = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(app).nextStartedActivity).also { shown += it }
        val browser = controller.setup().get()
        browser.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        idleMainUntil { browser.webView?.let { shadowOf(it as WebView).lastLoadedUrl } == url }
        return browser
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsNode.label() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Runs frames (the main looper's clock on 100 ms at a time) until [done] holds, else fails saying [what] (and what is shown). */
    private fun framesUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { what + ": " + composeNodes().map { it.texts() + it.label() } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Taps the screen's node (or the clickable around it) that [matches]. */
    private fun tap(what: String, matches: (SemanticsNode) -> Boolean) {
        framesUntil("no $what on the screen") { composeNodes().any(matches) }
        var node: SemanticsNode? = composeNodes().first(matches)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The page's text as its find-in-page script reads it: the browser's find commands (text nodes,
     * marks, selection) are answered as the page's script answers them, after the call as the
     * WebView does; other scripts go unanswered.
     */
    @Implements(WebView::class)
    class PageWithText : ShadowWebView() {
        @RealObject
        lateinit var view: WebView

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            super.evaluateJavascript(script, callback)
            val call = Regex("""return F\.(\w+)\((.*)\);\s*\}\)\(\);$""", RegexOption.DOT_MATCHES_ALL).find(script) ?: return
            val (name, arg) = call.destructured
            val answer = when (name) {
                "texts" -> Gson().toJson(texts)
                "mark" -> Gson().fromJson(arg, Array<IntArray>::class.java).size.also { marks = it }.toString()
                "select" -> arg.toInt().also { selected += it }.toString()
                else -> "true".also { marks = 0 }
            }
            Handler(Looper.getMainLooper()).post { callback?.onReceiveValue(answer) }
        }

        companion object {
            val texts = listOf("Calendar", "Term starts in September; the September exams follow.", "Holidays")
            var marks = 0
            val selected = mutableListOf<Int>()
        }
    }

    @Test
    @Config(shadows = [PageWithText::class])
    fun findInPageMarksTheMatchesAndStepsThroughThem() {
        PageWithText.selected.clear()
        val browser = browserOn()
        // The menu's Find in page.
        tap("menu button") { it.label() == listOf("More") }
        tap("Find in page") { it.texts() == listOf("Find in page") }
        framesUntil("no find field") { composeNodes().any { SemanticsActions.SetText in it.config } }
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("september"))
        // The page is searched once typing pauses: two matches, the first shown.
        framesUntil("the matches were not counted") { composeNodes().any { it.texts() == listOf("1/2") } }
        assertEquals(2, PageWithText.marks)
        assertEquals(listOf(0), PageWithText.selected)
        tap("next match") { it.label() == listOf("Next match") }
        framesUntil("the next match was not shown") { composeNodes().any { it.texts() == listOf("2/2") } }
        assertEquals(listOf(0, 1), PageWithText.selected)
        tap("next match") { it.label() == listOf("Next match") }
        framesUntil("the first match did not come round again") { composeNodes().any { it.texts() == listOf("1/2") } }
        assertEquals(listOf(0, 1, 0), PageWithText.selected)
        // Close takes the marks off the page and the bar away.
        tap("close") { it.label() == listOf("Close") }
        framesUntil("the marks stayed") { PageWithText.marks == 0 && composeNodes().none { SemanticsActions.SetText in it.config } }
        assertNull(browser.pageState.findState.value)
    }

    /** A page's file input, as the WebView hands it to the browser's chrome client: its accept types, one file. */
    private class FileInput(private val accept: Array<String>) : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = accept
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun aPagesFileInputGetsTheFilePickedOnTheUploadSheetOrNothingWhenCancelled() {
        val app = RuntimeEnvironment.getApplication()
        // The device's documents come from another app's provider.
        val documents = "com.android.providers.media.documents"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.providers.media.module" })
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = documents; packageName = "com.android.providers.media.module"; name = "MediaDocumentsProvider"
        })
        val browser = browserOn()
        val view = browser.webView as WebView
        val given = mutableListOf<Array<Uri>?>()
        val input = ValueCallback<Array<Uri>?> { given += it }
        assertTrue(shadowOf(view).webChromeClient.onShowFileChooser(view, input, FileInput(arrayOf("image/*"))))
        // An image input offers photos, the camera and files; files opens the document picker for images.
        framesUntil("no upload sheet") { listOf("Photos", "Camera", "Files").all { t -> composeNodes().any { it.texts() == listOf(t) } } }
        tap("Files") { it.texts() == listOf("Files") }
        val picker = shadowOf(browser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals(listOf("image/*"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
        val photo = Uri.parse("content://$documents/document/image%3A42")
        shadowOf(browser).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, given.size)
        assertArrayEquals(arrayOf(photo), given[0])
        framesUntil("the upload sheet stayed") { composeNodes().none { it.texts() == listOf("Files") } }

        // The next input is cancelled on the sheet: the page gets nothing.
        shadowOf(view).webChromeClient.onShowFileChooser(view, input, FileInput(arrayOf(".pdf")))
        tap("Cancel") { it.texts() == listOf("Cancel") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, given.size)
        assertNull(given[1])
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorPageAndRetryLoadsItAgain() {
        val browser = browserOn()
        val view = browser.webView as WebView
        val client = shadowOf(view).webViewClient
        // A link on the page leads to another page of the site, which fails to load.
        val next = "https://landevia.edu.tw/news"
        client.onPageStarted(view, next, null)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        client.onReceivedError(view, request, error)
        framesUntil("no error page") { composeNodes().any { it.texts() == listOf("This page couldn't be loaded.") } }
        assertTrue(composeNodes().any { it.texts() == listOf("landevia.edu.tw") })
        tap("Retry") { it.texts() == listOf("Retry") }
        assertEquals(next, shadowOf(view).lastLoadedUrl)
        framesUntil("the error page stayed") { composeNodes().none { it.texts() == listOf("This page couldn't be loaded.") } }
    }

    @Test
    fun aRefusedCertificateShowsTheCertificateErrorPage() {
        val browser = browserOn()
        val view = browser.webView as WebView
        var cancelled = false
        val handler = object : SslErrorHandler() {
            override fun cancel() { cancelled = true }
            override fun proceed() = error("a refused certificate was let through")
        }
        @Suppress("DEPRECATION")
        val certificate = SslCertificate("landevia.edu.tw", "Someone", "20260101000000Z", "20270101000000Z")
        shadowOf(view).webViewClient.onReceivedSslError(view, handler, SslError(SslError.SSL_UNTRUSTED, certificate, page))
        assertTrue(cancelled)
        assertTrue(browser.pageState.errorPage.value is SslErrorState)
        framesUntil("no certificate error page") { composeNodes().any { it.texts() == listOf("This site's certificate is not valid.") } }
        assertTrue(composeNodes().any { it.texts() == listOf("landevia.edu.tw") })
    }
}
