package org.landevia.app.tigerduck.clubs

import android.os.Looper
import android.os.SystemClock
import android.view.WindowManagerGlobal
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.layOutComposeRoots
import org.landevia.app.tigerduck.launchedHost
import org.landevia.app.tigerduck.writeFromOtherDevice
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.stubs.ClubsStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import android.view.KeyEvent
import androidx.compose.ui.graphics.toArgb
import java.time.LocalDate
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.TaipeiClock
import androidx.lifecycle.ViewModelProvider
import unnamed.AppComponent
import unnamed.ClubListViewModel
import unnamed.CourseColors
import unnamed.AppPreferences
import unnamed.ClubDirectoryCache
import unnamed.ClubSubscriptions
import unnamed.EntryPointLookup
import unnamed.SignInController
import unnamed.SignOutCoordinator
import unnamed.ResetMode
import unnamed.appstart.clubFeeds
import unnamed.appstart.refreshFeeds

/**
 * Club subscriptions on the class table: the app's club-feed refresh (the one its start-up and an
 * accepted pin set run) takes the clubs the student follows from the backend's settings document
 * and, as they changed, reads the club directory from the club system; the directory stays fresh
 * for the answer's max-age. The class table menu's "Club activities" opens the club list, where a
 * club followed goes into the settings document and a followed club's colour is picked. Native
 * graphics, as the other tests of the app's own start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): Compose's main dispatcher is static in a
// sandbox, and a composition another test leaves with a dispatch pending would stop this one's.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.clubs"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubsTest {
    private val school = SignInStandIns()
    private val clubs = ClubsStub()
    private var started: ActivityController<MainActivityHost>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        // What the destroyed screen queued on the main thread runs now, as MainActivityHostTest's
        // cases do: Compose's main-thread dispatcher, kept for the sandbox's thread, would
        // otherwise wait for a dispatch the next case's looper never runs.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("tigerduck.host." + ClubsStub.HOST)
        clubs.close()
        school.close()
    }

    @Test
    fun theFollowedClubsBringTheClubDirectory() = runBlocking<Unit> {
        school.addStudent("B11201001", "pw")
        System.setProperty("tigerduck.host." + ClubsStub.HOST, clubs.baseUrl())
        clubs.addClub(12, "吉他社", "Guitar Club", "藝術性", "Strumming every Thursday")
        clubs.addClub(7, "攝影社", "Photography Club", "學藝性", null)
        clubs.addClub(3, "西洋棋社", "Chess Club", "學藝性", "Openings, endgames and blitz")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue((component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw"))
        // Cloud sync on, as its switch stores it; the student's other device follows the guitar club.
        (component.appPreferencesProvider.get() as AppPreferences).putBoolean("cloudSyncEnabled", true)
        followOnOtherDevice("B11201001", "pw", "12")

        app.clubFeeds.refreshFeeds(app.sessions.accounts.signIns.current)
        assertEquals(setOf("12"), (component.clubSubscriptionsProvider.get() as ClubSubscriptions).subscriptions.value)
        val directory = component.clubDirectoryCacheProvider.get() as ClubDirectoryCache
        idleUntil { directory.state.value.clubs.isNotEmpty() }
        // Sorted by the names shown: English ones, as the app's language is English.
        assertEquals(listOf("Chess Club", "Guitar Club", "Photography Club"), directory.state.value.clubs.map(directory::localize))
        assertEquals(listOf(3, 12, 7), directory.state.value.clubs.map { it.id })
        assertEquals("Strumming every Thursday", directory.state.value.clubs[1].tagline)
        assertEquals(listOf("GET / 200"), clubs.log)

        // Within the answer's max-age (300 s) the club system is not asked again.
        directory.refresh()
        assertEquals(listOf("GET / 200"), clubs.log)
    }

    /**
     * The settings' sign-out takes the clubs the student followed away with the account: the next
     * student on the device follows none of them, and the club sync writes none of them into that
     * student's settings document.
     */
    @Test
    fun theNextStudentTakesNoClubOfTheStudentSignedOut() = runBlocking<Unit> {
        school.addStudent("B11201001", "pw")
        school.addStudent("B11201002", "pw2")
        System.setProperty("tigerduck.host." + ClubsStub.HOST, clubs.baseUrl())
        clubs.addClub(12, "吉他社", "Guitar Club", "藝術性", "Strumming every Thursday")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val component = EntryPointLookup.fromContext(app) as AppComponent
        val signIns = component.signInControllerProvider.get() as SignInController
        val prefs = component.appPreferencesProvider.get() as AppPreferences
        assertTrue(signIns.performSignIn("B11201001", "pw"))
        prefs.putBoolean("cloudSyncEnabled", true)
        followOnOtherDevice("B11201001", "pw", "12")
        app.clubFeeds.refreshFeeds(app.sessions.accounts.signIns.current)
        val subscriptions = component.clubSubscriptionsProvider.get() as ClubSubscriptions
        assertEquals(setOf("12"), subscriptions.subscriptions.value)

        (component.signOutCoordinatorProvider.get() as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
        assertTrue(signIns.performSignIn("B11201002", "pw2"))
        prefs.putBoolean("cloudSyncEnabled", true)
        app.clubFeeds.refreshFeeds(app.sessions.accounts.signIns.current)
        assertEquals(emptySet<String>(), subscriptions.subscriptions.value)
        assertEquals(null, school.backend.documentOf("B11201002").get("club_subscriptions")?.asJsonArray?.takeIf { it.size() > 0 })
    }

    /**
     * From the app's start: the class table menu's "Club activities" opens the club list, which
     * reads the club directory from the club system; a club tapped there is followed, and the
     * followed clubs go into the backend's settings document.
     */
    @Test
    fun aClubFollowedInTheClubListReachesTheSettingsDocument() {
        startSignedIn()
        followGuitarClub()
        frameUntil { school.backend.documentOf("B11201001").get("club_subscriptions")?.toString() == "[\"12\"]" }
        val component = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as AppComponent
        assertEquals(setOf("12"), (component.clubSubscriptionsProvider.get() as ClubSubscriptions).subscriptions.value)
    }

    /**
     * From the app's start: in the club list, a followed club's colour opens the club colour
     * picker; the colour picked there becomes the club's colour.
     */
    @Test
    fun aColourPickedForAFollowedClubBecomesTheClubsColour() {
        startSignedIn()
        followGuitarClub()
        tap("Color for Guitar Club")
        tap("Club color 3")
        val clubs = ViewModelProvider(started!!.get())[ClubListViewModel::class.java]
        frameUntil { composeNodes().none { "Club color 3" in it.labels() } }
        assertEquals(CourseColors.lightPalette[2].toArgb(), clubs.colorForCourse(12))
    }

    /**
     * From the app's start: a club followed in the club list brings its activities from the club
     * system onto the class table; tapping one opens its details.
     */
    @Test
    fun aFollowedClubsActivityShowsOnTheClassTable() {
        val today = LocalDate.ofInstant(AppClock.instant(), TaipeiClock.zone).toString()
        clubs.addActivity(31, "Strumming night", 12, today, null, "19:00", "21:00", "Room 204", "活動", "Bring your guitar")
        clubs.addActivity(32, "Darkroom basics", 7, today, null, "18:00", "20:00", "Lab 3", "社課或會議", "")
        startSignedIn()
        followGuitarClub()
        frameUntil { composeNodes().any { "Color for Guitar Club" in it.labels() } }
        // The club sheet is closed (back), the class table shows the followed club's activity only.
        val sheet = WindowManagerGlobal.getInstance().windowViews.last()
        sheet.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        sheet.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        tap("Strumming night")
        frameUntil { composeNodes().any { "Location: Room 204" in it.labels() } }
        assertTrue(composeNodes().none { "Darkroom basics" in it.labels() })
    }

    /** On the class table, the menu's "Club activities" opens the club list, where Guitar Club is tapped (followed). */
    private fun followGuitarClub() {
        tap("Class Table")
        tap("More actions")
        tap("Club activities", menuOpen = true)
        tap("Guitar Club")
    }

    /** Starts the app as the launcher does, a student signed in past the onboarding, following no club yet; closes the what's-new sheet. */
    private fun startSignedIn() {
        school.addStudent("B11201001", "pw")
        System.setProperty("tigerduck.host." + ClubsStub.HOST, clubs.baseUrl())
        clubs.addClub(12, "吉他社", "Guitar Club", "藝術性", "Strumming every Thursday")
        clubs.addClub(7, "攝影社", "Photography Club", "學藝性", null)
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val component = EntryPointLookup.fromContext(app) as AppComponent
        assertTrue(runBlocking { (component.signInControllerProvider.get() as SignInController).performSignIn("B11201001", "pw") })
        started = launchedHost("home,classTable,schoolMail,more")
        tap("Got it")
        frameUntil { composeNodes().none { "Got it" in it.labels() } }
    }

    /**
     * Runs frames (the clock moving on by a frame at a time) until [done] holds (30 s at most).
     * While a material3 menu is open ([menuOpen]) its popup keeps posting work, so the looper is
     * never run until it is idle: its work runs one task at a time, the clock moving on 4 ms when
     * none is due.
     */
    private fun frameUntil(menuOpen: Boolean = false, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "did not settle: ${composeNodes().flatMap { it.labels() }}" }
            if (menuOpen) {
                repeat(50) {
                    val next = looper.nextScheduledTaskTime.toMillis()
                    if (next != 0L && next <= SystemClock.uptimeMillis()) looper.runOneTask() else SystemClock.sleep(4)
                }
            } else {
                looper.idleFor(Duration.ofMillis(20))
                // As Compose's test rule does: the sandbox draws no dialog window, where a Compose
                // view measures and lays out what changed.
                layOutComposeRoots()
            }
            Thread.sleep(2)
        }
    }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Taps the nearest clickable node around the text or description [label], once it shows. */
    private fun tap(label: String, menuOpen: Boolean = false) {
        frameUntil(menuOpen) { composeNodes().any { label in it.labels() } }
        var node: SemanticsNode? = composeNodes().first { label in it.labels() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** What the student's other device synced: the clubs it follows, in the settings document. */
    private fun followOnOtherDevice(studentId: String, password: String, vararg clubIds: String) {
        val fields = JsonObject().apply { add("club_subscriptions", JsonArray().apply { clubIds.forEach(::add) }) }
        school.backend.writeFromOtherDevice(fields, studentId, password)
    }

    /** Runs the main thread until [done] holds (30 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "did not settle" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
