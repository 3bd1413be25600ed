package org.landevia.app.tigerduck.network.moodle

import java.util.concurrent.ExecutionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.idleMainUntil
import org.landevia.app.tigerduck.network.MoodleWebserviceError
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DatabaseHelper
import unnamed.EntryPointLookup
import unnamed.MoodleRepository
import unnamed.PasswordRetryLimiter
import unnamed.ResetMode
import unnamed.ServiceContainer
import unnamed.SessionStore
import unnamed.SignInController
import unnamed.SignOutCoordinator

/**
 * The Moodle step of a school sign-in: after the student signs in as the sign-in form does, the
 * app runs Moodle's mobile launch over the SSO session and stores the web-service token Moodle
 * made for the student, with which the Moodle pages' calls then go through; a stored token Moodle
 * refuses is fetched anew the same way, and a renewal the sign-on refuses counts for the stored
 * password as a sign-in's refusal does. Native graphics, as in AppStartTest, for the app's own
 * sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoodleSignInTest {
    private val school = SignInStandIns()
    private val moodle = MoodleStub(school.sso)

    @After
    fun stop() {
        System.clearProperty(moodle.settingKey())
        moodle.close()
        school.close()
    }

    @Test
    fun signingInStoresTheTokenMoodleGives() {
        val c = signedIn("b11201001 ")
        val repository = c.resolve(MoodleRepository::class.java) as MoodleRepository
        val info = school.await { repository.withTokenRetry { repository.getSiteInfo(it) } }
        assertEquals(41, info.userId)
    }

    @Test
    fun aTokenMoodleRefusesIsFetchedAnew() {
        val c = signedIn("B11201001")
        val credentials = c.resolve(DatabaseHelper::class.java) as DatabaseHelper

        // Moodle no longer knows the stored token: the next call fetches a new one and goes through.
        assertTrue(credentials.prefs.edit().putString("moodle_token", "token-expired").commit())
        val repository = c.resolve(MoodleRepository::class.java) as MoodleRepository
        val info = school.await { repository.withTokenRetry { repository.getSiteInfo(it) } }
        assertEquals(41, info.userId)
    }

    @Test
    fun aRenewalTheSignOnRefusesCountsForTheStoredPasswordWhichIsThenHeldBack() {
        val c = signedIn("B11201001")
        val credentials = c.resolve(DatabaseHelper::class.java) as DatabaseHelper
        val limiter = c.resolve(PasswordRetryLimiter::class.java) as PasswordRetryLimiter
        val repository = c.resolve(MoodleRepository::class.java) as MoodleRepository

        // The password was changed at school, the sign-on session ended and Moodle no longer knows
        // the stored token: the renewal's sign-on refuses the stored password, and that counts.
        school.sso.addAccount("B11201001", "changed")
        (c.resolve(SessionStore::class.java) as SessionStore).clearCookies()
        assertTrue(credentials.prefs.edit().putString("moodle_token", "token-expired").commit())
        assertTrue(failure { repository.withTokenRetry { repository.getSiteInfo(it) } } is MoodleWebserviceError.SsoLoginRejected)
        assertEquals(1, (limiter.refusals.value as Number).toInt())

        // The stored password is held back now: the next renewal posts nothing to the sign-on.
        school.sso.log.clear()
        assertTrue(failure { repository.withTokenRetry { repository.getSiteInfo(it) } } is MoodleWebserviceError.SsoLoginRejected)
        assertTrue(school.sso.log.none { it.startsWith("POST") })
    }

    /**
     * A sign-out while the sign-in's Moodle step is still on its way: the token Moodle then gives
     * is not stored for the signed-out student (the next student's Moodle pages would use it).
     */
    @Test
    fun aTokenThatArrivesAfterTheSignOutIsNotStored() {
        school.addStudent("B11201001", "pw")
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addAccount(41, "B11201001", "Chen Mei")
        val c = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val credentials = c.resolve(DatabaseHelper::class.java) as DatabaseHelper
        val controller = c.resolve(SignInController::class.java) as SignInController
        // The app's background work (where the sign-in's Moodle step runs) as it stands before.
        val background = (c.ioScopeProvider.get() as CoroutineScope).coroutineContext.job
        val before = background.children.toSet()
        // Moodle hands out no token until the student has signed out.
        synchronized(moodle) {
            assertTrue(school.await { controller.performSignIn("B11201001", "pw") })
            (c.resolve(SignOutCoordinator::class.java) as SignOutCoordinator).handleSignOutReason(ResetMode.SCHOOL)
        }
        val started = background.children.filter { it !in before }.toList()
        school.idleUntil { started.none { it.isActive } }
        assertTrue("Moodle gave no token: ${moodle.log}", moodle.log.any { it.startsWith("GET /admin/tool/mobile/launch.php 302") })
        assertNull(credentials.prefs.getString("moodle_token", null))
    }

    /**
     * The student (Moodle user 41) signed in as the sign-in form does, typed as [typed], with no
     * Moodle token before; returns once the sign-in stored the token Moodle gave.
     */
    private fun signedIn(typed: String): ServiceContainer {
        school.addStudent("B11201001", "pw")
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        moodle.addAccount(41, "B11201001", "Chen Mei")
        val c = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer
        val credentials = c.resolve(DatabaseHelper::class.java) as DatabaseHelper
        assertNull(credentials.prefs.getString("moodle_token", null))
        assertTrue(school.await { (c.resolve(SignInController::class.java) as SignInController).performSignIn(typed, "pw") })
        idleMainUntil(what = { "no Moodle token stored: ${moodle.log}" }) { credentials.prefs.getString("moodle_token", null) != null }
        return c
    }

    /** What [call], run as school.await runs it, failed with; null when it went through. */
    private fun failure(call: suspend () -> Any?): Throwable? =
        try {
            school.await(call)
            null
        } catch (e: ExecutionException) {
            e.cause
        }
}
