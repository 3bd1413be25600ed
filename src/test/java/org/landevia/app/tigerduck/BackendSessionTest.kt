package org.landevia.app.tigerduck

import android.content.Context
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.fdroid.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.landevia.app.tigerduck.network.ApiClient
import unnamed.AuthSession2
import unnamed.BrowserCleanupPrefs
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.HttpClientWrapper
import unnamed.ResetMode
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.SignOutCoordinator
import unnamed.V3TokenStore

/**
 * The rules a school sign-in and the backend session rest on: a refused password signs nobody in
 * and tells the form so;
 * callers that find the token ended together share one refresh; a session whose refresh the
 * backend refuses, or whose refresh token was already sent twice, is renewed with the stored
 * password; a password the backend and the school's sign-on both refuse signs the account out,
 * one the backend alone refuses does not, and a refused backend sign-in is not tried again at
 * once; a busy or unreachable backend leaves the session as it was (a 5xx counts the refresh as
 * sent and holds the next one back a minute, a 429 does not count it); a student who signs in after
 * the settings' sign-out keeps that session, whatever the sign-out left running; that sign-out, run
 * on the main thread while a load there holds the data cache, ends and clears the account's cached
 * data once the load lets go. Native graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackendSessionTest {
    private val school = SignInStandIns()
    // Made on the test's thread, before any call runs off it.
    private val app by lazy { RuntimeEnvironment.getApplication() as TigerDuckApp }
    private val c by lazy { EntryPointLookup.fromContext(app) as ServiceContainer }
    private val controller by lazy { c.resolve(SignInController::class.java) as SignInController }
    private val auth by lazy { c.resolve(AuthSession2::class.java) as AuthSession2 }
    private val tokens get() = auth.tokenStore

    private fun addStudent() {
        school.addStudent("B11234567", "secret")
        controller
        auth
    }

    @After
    fun stop() = school.close()

    @Test
    fun aWrongPasswordSignsNobodyIn() {
        addStudent()
        assertFalse(await { controller.performSignIn("B11234567", "wrong") })
        assertFalse(controller.isSignedIn())
        val credentials = c.resolve(DatabaseHelper::class.java) as DatabaseHelper
        assertNull(credentials.getPassword())
        assertNull(tokens.refreshToken)
        assertTrue(school.backend.log.none { it.startsWith("POST /auth/login 200") })
    }

    @Test
    fun aRefusedPasswordShowsAMessageOnTheForm() {
        addStudent()
        assertFalse(await { controller.performSignIn("B11234567", "wrong") })
        assertEquals(app.getString(R.string.error_sign_in_failed), controller.errorMessage.value)
    }

    @Test
    fun aRefreshTheBackendRefusesIsFollowedByASignInWithTheStoredPassword() {
        signedIn()
        val expired = staleSession()
        val header = await { auth.authHeader(auth.schoolSeries.current) }
        assertEquals("Bearer " + tokens.accessToken, header)
        assertNotEquals(expired, tokens.refreshToken)
        assertEquals(listOf("POST /auth/refresh 401", "POST /auth/login 200"), school.backend.log.takeLast(2))
        assertTrue(controller.isSignedIn())
    }

    @Test
    fun callersThatFindTheTokenEndedTogetherShareOneRefresh() {
        signedIn()
        assertTrue(tokens.prefs.edit().putLong(V3TokenStore.KEY_EXPIRES_AT, 0L).commit())
        val before = school.backend.log.size
        val headers = await {
            coroutineScope { (1..4).map { async(Dispatchers.IO) { auth.authHeader(auth.schoolSeries.current) } }.awaitAll() }
        }
        assertEquals(setOf("Bearer " + tokens.accessToken), headers.toSet())
        assertEquals(listOf("POST /auth/refresh 200"), school.backend.log.drop(before).filter { it.startsWith("POST /auth/") })
    }

    @Test
    fun aRefreshTokenAlreadySentTwiceIsNotSentAgainButTheStoredPasswordSignsIn() {
        signedIn()
        val held = tokens.refreshToken
        // Two sends that got no answer: the token may be spent.
        assertTrue(tokens.prefs.edit().putLong(V3TokenStore.KEY_EXPIRES_AT, 0L).putInt(V3TokenStore.KEY_SWITCH_SENDS, 2).commit())
        val before = school.backend.log.size
        val header = await { auth.authHeader(auth.schoolSeries.current) }
        assertEquals("Bearer " + tokens.accessToken, header)
        assertNotEquals(held, tokens.refreshToken)
        assertEquals(listOf("POST /auth/login 200"), school.backend.log.drop(before).filter { it.startsWith("POST /auth/") })
    }

    @Test
    fun aPasswordTheSchoolStillTakesKeepsTheAccountAndIsNotRetriedAtOnce() {
        signedIn()
        school.backend.addAccount("B11234567", "changed on the backend")
        staleSession()
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertNull(tokens.refreshToken)
        assertTrue(controller.isSignedIn())
        // Within five minutes of the refused sign-in no other is sent.
        val logins = school.backend.log.count { it.startsWith("POST /auth/login") }
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertEquals(logins, school.backend.log.count { it.startsWith("POST /auth/login") })
    }

    @Test
    fun aPasswordTheSchoolRefusesTooSignsTheAccountOut() {
        signedIn()
        school.backend.addAccount("B11234567", "changed")
        school.sso.addAccount("B11234567", "changed")
        staleSession()
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertFalse(controller.isSignedIn())
    }

    @Test
    fun anUnreachableBackendKeepsTheSession() {
        signedIn()
        val held = tokens.refreshToken
        assertTrue(tokens.prefs.edit().putLong(V3TokenStore.KEY_EXPIRES_AT, 0L).commit())
        // Down: connections to it are refused (none is kept open from before).
        school.backend.close()
        (c.resolve(HttpClientWrapper::class.java) as HttpClientWrapper).client.connectionPool.evictAll()
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertEquals(held, tokens.refreshToken)
        assertTrue(controller.isSignedIn())
    }

    @Test
    fun aBusyBackendKeepsTheSessionAndIsNotAskedAgainWithinAMinute() {
        signedIn()
        val held = tokens.refreshToken
        assertTrue(tokens.prefs.edit().putLong(V3TokenStore.KEY_EXPIRES_AT, 0L).commit())
        school.backend.setRefreshBusy(503)
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertEquals("POST /auth/refresh 503", school.backend.log.last { it.startsWith("POST /auth/") })
        assertEquals(held, tokens.refreshToken)
        // The token may have been taken: its send stays counted.
        assertEquals(1, tokens.prefs.getInt(V3TokenStore.KEY_SWITCH_SENDS, 0))
        assertTrue(controller.isSignedIn())

        // Serving again, it is still not asked within the minute.
        school.backend.setRefreshBusy(0)
        val before = school.backend.log.size
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertEquals(emptyList<String>(), school.backend.log.drop(before).filter { it.startsWith("POST /auth/") })
    }

    @Test
    fun aRefreshTurnedAwayForTooManyRequestsIsNotCountedAsSent() {
        signedIn()
        val held = tokens.refreshToken
        assertTrue(tokens.prefs.edit().putLong(V3TokenStore.KEY_EXPIRES_AT, 0L).commit())
        school.backend.setRefreshBusy(429)
        assertTrue(runCatching { await { auth.authHeader(auth.schoolSeries.current) } }.exceptionOrNull() is NotSignedInException)
        assertEquals(held, tokens.refreshToken)
        assertEquals(0, tokens.prefs.getInt(V3TokenStore.KEY_SWITCH_SENDS, 0))
    }

    @Test
    fun aStudentSigningInAfterTheSettingsSignOutKeepsTheSession() {
        signedIn()
        school.addStudent("B11200002", "other")
        school.backend.setCourseCatalog("1141", "en", """{"courses":[]}""")
        // The app's background work (the sign-in's scheduler) as it stands before the sign-out.
        val background = (c.ioScopeProvider.get() as CoroutineScope).coroutineContext.job
        val before = background.children.toSet()
        // Whatever the sign-out leaves running waits (at the browser's cleanup) until the next student has signed in.
        synchronized(BrowserCleanupPrefs.lock) {
            // The settings' sign-out, confirmed.
            (c.resolve(SignOutCoordinator::class.java) as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
            assertTrue(await { controller.performSignIn("B11200002", "other") })
        }
        // What the sign-out and the sign-in started there runs to its end.
        val started = background.children.filter { it !in before }.toList()
        school.idleUntil { started.none { it.isActive } }
        assertTrue(controller.isSignedIn())
        val client = ApiClient(auth, c.resolve(HttpClientWrapper::class.java) as HttpClientWrapper)
        assertEquals(200, await { client.request("GET", "course-catalog/1141?language=en") }.code)
    }

    @Test
    fun theSettingsSignOutEndsWhileALoadOnTheMainThreadHoldsTheDataCache() {
        signedIn()
        val cache = c.resolve(DataCache::class.java) as DataCache
        val courses = File(cache.cacheDir, "courses_B11234567.json").apply { parentFile!!.mkdirs(); writeText("[]") }
        // A load started on the main thread, as the screens' loads are: it holds the cache's lock
        // across its switch to IO, and lets it go only once the main thread runs it on.
        val load = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) { cache.loadAssignments() }
        // Were the sign-out to wait for that lock, it would wait for good; the main thread is then
        // woken after a minute.
        val main = Thread.currentThread()
        val signedOut = CountDownLatch(1)
        val woken = AtomicBoolean()
        thread { if (!signedOut.await(60, TimeUnit.SECONDS)) main.interrupt().also { woken.set(true) } }
        // The settings' sign-out, confirmed, on the main thread.
        (c.resolve(SignOutCoordinator::class.java) as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
        signedOut.countDown()
        assertFalse("the sign-out waited for the data cache's lock", woken.get())
        school.idleUntil { load.isCompleted && !courses.exists() }
        assertFalse(controller.isSignedIn())
    }

    /** Signs B11234567 in as the sign-in form does and waits for the device registration it starts. */
    private fun signedIn() {
        addStudent()
        assertTrue(await { controller.performSignIn("b11234567", "secret") })
        val kept = { app.getSharedPreferences("tigerduck_push", Context.MODE_PRIVATE).getString("push.device_id", null) }
        school.idleUntil { kept() != null }
    }

    /** The access token runs out and the backend no longer knows the refresh token; gives that token. */
    private fun staleSession(): String {
        val revoked = "revoked-" + tokens.refreshToken
        assertTrue(tokens.prefs.edit().putString(V3TokenStore.KEY_REFRESH_TOKEN, revoked).putLong(V3TokenStore.KEY_EXPIRES_AT, 0L).commit())
        return revoked
    }

    /** What [call], run as school.await runs it, gave; what it failed with is thrown as it is. */
    private fun <T> await(call: suspend () -> T): T =
        try {
            school.await(call)
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause!!
        }
}
