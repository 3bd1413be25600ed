package org.landevia.app.tigerduck

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * E2, the main activity: the launcher's intent (as StartApp finds it) starts MainActivityHost,
 * which reaches RESUMED with its Compose content set and, on a first start, the onboarding
 * pending. E2a: a plain launch's `start_route` extra is taken when it names a known route or an
 * item route, and dropped otherwise. E2b: app links (a Moodle assignment page, an announcement)
 * become their routes, any other link none. Native graphics, as in AppStartTest, for a sandbox of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityHostTest {
    private val backend = BackendStub()
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun settings() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        AndroidKeyStoreStub.install()
    }

    @After
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        // What the destroyed screens queued on the main thread runs now: Compose's main-thread
        // dispatcher, kept for the sandbox's thread, would otherwise wait for a dispatch the next
        // test's looper never runs, and that test's effects (dialogs) would never start.
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
    }

    /** The launcher's intent, with the extras a notification or widget would add. */
    private fun launch(extras: Intent.() -> Unit = {}): MainActivityHost {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names no launcher activity", intent)
        intent!!.extras()
        val activityClass = Class.forName(intent.component!!.className)
        assertEquals(MainActivityHost::class.java, activityClass)
        val controller = Robolectric.buildActivity(MainActivityHost::class.java, intent).setup()
        started += controller
        return controller.get()
    }

    @Test
    fun launcherStartsHostWithOnboarding() {
        val host = launch()
        assertEquals(Lifecycle.State.RESUMED, host.lifecycle.currentState)
        val content = host.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue("no Compose content", content.getChildAt(0) is ComposeView)
        assertTrue("a first start shows the onboarding", host.getAppState().isPromptPending())
        assertNull("a plain launch asks for no route", host.pendingRoute.value)
    }

    @Test
    fun startRouteExtraOpensKnownRoutesOnly() {
        assertEquals("calendar", launch { putExtra("start_route", "calendar") }.pendingRoute.value)
        assertEquals("assignment/42", launch { putExtra("start_route", "assignment/42") }.pendingRoute.value)
        assertNull(launch { putExtra("start_route", "nowhere") }.pendingRoute.value)
        assertNull(launch { putExtra("start_route", "assignment/abc") }.pendingRoute.value)
    }

    @Test
    fun deepLinksBecomeRoutes() {
        val host = launch()
        fun routeOf(link: String) = host.resolveStartRoute(Intent(Intent.ACTION_VIEW, Uri.parse(link)), false)
        assertEquals("assignment/1234", routeOf("https://moodle2.landevia.edu.tw/mod/assign/view.php?id=1234"))
        assertEquals("assignment/77", routeOf("https://moodle2.landevia.edu.tw/mod/assign/view.php?action=grading&id=77"))
        assertEquals("assignment/5", routeOf("tigerduck://assignment/5"))
        assertEquals("announcements/detail/9", routeOf("tigerduck://announcements/9"))
        assertEquals("announcements/detail/9", routeOf("tigerduck://announcements/detail/9"))
        assertNull(routeOf("https://moodle2.landevia.edu.tw/course/view.php?id=1234"))
        assertNull(routeOf("https://example.org/mod/assign/view.php?id=1234"))
        // A link replayed from the recents list is consumed but not opened again.
        val replayed = Intent(Intent.ACTION_VIEW, Uri.parse("tigerduck://assignment/5"))
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        assertNull(host.resolveStartRoute(replayed, false))
        assertNull(replayed.data)
    }
}
