package org.landevia.app.tigerduck

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.BulletinCache
import unnamed.EntryPointLookup
import unnamed.SignInController

/**
 * S11, the school bulletins: a signed-in student opens "announcements" from "More"; the screen's
 * view model, made from the app's container, loads the bulletins the backend publishes (every
 * page) and shows them newest first, each with its office's label, posting day and summary; a
 * tap opens the bulletin's page, which fetches the whole bulletin and shows its full text. Opened
 * again when the backend can't be reached, the list keeps what was loaded; with nothing saved, it
 * says that it could not be loaded, as the page of a bulletin the backend no longer has does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnouncementsTest {
    private val standIns = SignInStandIns()
    private var started: ActivityController<MainActivityHost>? = null
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        started?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The test pointed the backend at an unreachable address last.
        System.clearProperty("tigerduck.backend.url")
        standIns.close()
    }

    @Test
    fun bulletinsOfEveryPageShowAndATapOpensTheWholeBulletin() {
        standIns.addStudent("B11234567", "secret")
        val backend = standIns.backend
        for (day in 1..31) backend.addBulletin("Notice $day", "Registry", "2026-03-%02dT09:00:00Z".format(day), "Short $day")
        backend.addBulletin("Library hours", "Library", "2026-04-01T09:00:00Z",
            "The library opens at eight on weekdays from April; the reading room stays open until ten.")
        backend.addBulletinOrg("Library", "University Library")
        val app = RuntimeEnvironment.getApplication()
        val controller = (EntryPointLookup.fromContext(app) as AppComponent).signInControllerProvider.get() as SignInController
        assertTrue(runBlocking { controller.performSignIn("b11234567", "secret") })
        started = launchedHost("home,classTable,schoolMail,more")
        val host = started!!.get()

        click(host, "More")
        click(host, "Announcements")
        // The newest first; the backend pages by 30, so the list took both pages.
        val list = awaitTexts(host) { "Library hours" in it && "Notice 31" in it }
        assertTrue(list.toString(), list.indexOf("Library hours") < list.indexOf("Notice 31"))
        awaitTexts(host) { backend.log.count { it == "GET /bulletins 200" } >= 2 }
        assertEquals(backend.log.toString(), 2, backend.log.count { it == "GET /bulletins 200" })
        // Each bulletin names its office by the label the backend's taxonomy gives its id, and the
        // day it was posted (month/day in Taipei), over its summary.
        awaitTexts(host) { "University Library · 4/1" in it && "Short 31" in it }

        click(host, "Library hours")
        // The list holds a 40-character summary; the page shows the whole text the backend sends.
        val page = awaitTexts(host) { texts -> texts.any { "reading room stays open until ten" in it } }
        assertTrue(page.toString(), "Library hours" in page)
        assertTrue(backend.log.toString(), backend.log.contains("GET /bulletins/32 200"))
        // With nothing cached the page runs its two loads, the cache's and its own, once each.
        awaitTexts(host) { backend.log.count { it == "GET /bulletins/32 200" } >= 2 }
        assertEquals(backend.log.toString(), 2, backend.log.count { it == "GET /bulletins/32 200" })

        // Opened again while the backend can't be reached, the list keeps what was loaded.
        System.setProperty("tigerduck.backend.url", "http://127.0.0.1:9")
        host.onBackPressedDispatcher.onBackPressed()
        awaitTexts(host) { "Notice 31" in it }
        host.onBackPressedDispatcher.onBackPressed()
        awaitTexts(host) { "Library hours" !in it }
        click(host, "Announcements")
        Thread.sleep(500)
        val offline = awaitTexts(host) { "Library hours" in it }
        assertTrue(offline.toString(), "Notice 31" in offline)
    }

    @Test
    fun aListThatCouldNotBeLoadedSaysSo() {
        signedInWithOneBulletin()
        started = launchedHost("home,classTable,schoolMail,more")
        val host = started!!.get()

        // Nothing saved and the backend out of reach: the first page fails, and the list says so
        // rather than that there are no bulletins.
        System.setProperty("tigerduck.backend.url", "http://127.0.0.1:9")
        click(host, "More")
        click(host, "Announcements")
        val texts = awaitTexts(host) { "Couldn't load announcements" in it || "None" in it }
        assertTrue(texts.toString(), "Couldn't load announcements" in texts)
    }

    /**
     * After a restart with the backend out of reach, a bulletin of the saved list opens on its
     * summary (what the list read of it), with the failure to load the whole text.
     */
    @Test
    fun aSavedBulletinOpenedOfflineAfterARestartShowsItsSummary() {
        val container = signedInWithOneBulletin()
        val online = launchedHost("home,classTable,schoolMail,more")
        click(online.get(), "More")
        click(online.get(), "Announcements")
        awaitTexts(online.get()) { "Library hours" in it }
        online.pause().stop().destroy()

        // The restart: what the app held in memory is gone, the saved list stays.
        (container.resolve(BulletinCache::class.java) as BulletinCache).reset()
        System.setProperty("tigerduck.backend.url", "http://127.0.0.1:9")
        started = launchedHost("home,classTable,schoolMail,more")
        val host = started!!.get()
        click(host, "More")
        click(host, "Announcements")
        click(host, "Library hours")
        val page = awaitTexts(host) { "Open at eight." in it || "Couldn't load the announcement." in it }
        assertTrue(page.toString(), "Open at eight." in page)
    }

    /**
     * A bulletin the backend no longer has (its page opened from a link after it was taken down,
     * answered 404): the page says it could not be loaded, and the app stays up.
     */
    @Test
    fun aBulletinTheBackendNoLongerHasCouldNotBeLoaded() {
        signedInWithOneBulletin()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        started = launchedHost("home,classTable,schoolMail,more")
        val host = started!!.get()

        host.pendingRoute.value = "announcements/detail/7"
        // The page's two loads, the cache's and its own, are both answered.
        awaitTexts(host) { "Couldn't load the announcement." in it && standIns.backend.log.count { l -> l == "GET /bulletins/7 404" } >= 2 }
        repeat(20) { texts(host) }
        assertEquals(emptyList<Throwable>(), uncaught.toList())
        assertTrue("Couldn't load the announcement." in texts(host))
    }

    /** The student signed in, with one bulletin ("Library hours") on the backend; the app's component. */
    private fun signedInWithOneBulletin(): AppComponent {
        standIns.addStudent("B11234567", "secret")
        standIns.backend.addBulletin("Library hours", "Library", "2026-04-01T09:00:00Z", "Open at eight.")
        val container = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as AppComponent
        assertTrue(runBlocking { (container.signInControllerProvider.get() as SignInController).performSignIn("b11234567", "secret") })
        return container
    }

    /** The screen's texts once [done] holds for them (the view models load on IO). */
    private fun awaitTexts(host: MainActivityHost, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val texts = texts(host)
            if (done(texts)) return texts
            assertTrue("timed out: $texts", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Clicks the nearest clickable node around the text [label]. */
    private fun click(host: MainActivityHost, label: String) {
        var node: SemanticsNode? = awaitTexts(host) { label in it }.let {
            nodes(host).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
