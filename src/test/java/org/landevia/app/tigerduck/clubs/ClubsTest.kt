package org.landevia.app.tigerduck.clubs

import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.stubs.ClubsStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.ClubDirectoryCache
import unnamed.ClubSubscriptions
import unnamed.EntryPointLookup
import unnamed.SignInController
import unnamed.appstart.clubFeeds
import unnamed.appstart.refreshFeeds

/**
 * Club subscriptions on the class table: the app's club-feed refresh (the one its start-up and an
 * accepted pin set run) takes the clubs the student follows from the backend's settings document
 * and, as they changed, reads the club directory from the club system; the directory stays fresh
 * for the answer's max-age. Native graphics, as the other tests of the app's own start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubsTest {
    private val school = SignInStandIns()
    private val clubs = ClubsStub()

    @After
    fun stop() {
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

    /** What the student's other device synced: the clubs it follows, in the settings document. */
    private fun followOnOtherDevice(studentId: String, password: String, vararg clubIds: String) {
        val http = OkHttpClient()
        val login = http.newCall(Request.Builder().url(school.backend.baseUrl() + "/auth/login")
            .post("{\"student_id\":\"$studentId\",\"password\":\"$password\"}".toRequestBody()).build()).execute().use { it.body.string() }
        val token = JsonParser.parseString(login).asJsonObject["access_token"].asString
        val fields = JsonObject().apply { add("club_subscriptions", JsonArray().apply { clubIds.forEach(::add) }) }
        http.newCall(Request.Builder().url(school.backend.baseUrl() + "/sync/full").header("Authorization", "Bearer $token")
            .patch(fields.toString().toRequestBody()).build()).execute().use { assertEquals(200, it.code) }
    }

    /** Runs the main thread until [done] holds (10 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "did not settle" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
