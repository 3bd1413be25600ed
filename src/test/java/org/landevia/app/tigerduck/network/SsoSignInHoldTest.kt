package org.landevia.app.tigerduck.network

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DatabaseHelper
import unnamed.PasswordRetryLimiter
import unnamed.SessionStore
import unnamed.SsoUrls

/**
 * The hold on the stored school password: only refusals of the password the app keeps count, a
 * counted refusal holds that password back from the SSO (not one typed anew), the wait grows with
 * each refusal (10 s, 1 min, 5 min, then 6 h), and the SSO taking the stored password lifts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsoSignInHoldTest {
    private val sso = SsoStub()
    private val context get() = RuntimeEnvironment.getApplication()
    private val credentials get() = DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", 0))
    private val auth get() = context.getSharedPreferences("tigerduck_auth", Context.MODE_PRIVATE)

    @Before
    fun storeAccount() {
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        credentials.prefs.edit().putString("landevia_student_id", "B11201001").putString("landevia_password", "old").commit()
    }

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + SsoStub.HOST)
        sso.close()
    }

    @Test
    fun onlyTheStoredPasswordsRefusalHoldsSignInsBackUntilItIsTaken() = runBlocking {
        sso.addAccount("B11201001", "new")
        val limiter = PasswordRetryLimiter(context, credentials)
        val client = SsoLoginClient(SessionStore(context), limiter)
        val refusals = { (limiter.refusals.value as Number).toInt() }

        // A typed password that is not the stored one is refused without counting.
        assertFalse(client.signIn("B11201001", "typo"))
        assertEquals(0, refusals())
        assertFalse(client.isLoginLocked())

        // The stored one (whatever its case and spaces) is refused: counted and kept, and it is
        // held back from the SSO while the hold lasts; a password typed anew is not.
        assertFalse(client.signIn(" b11201001 ", "old"))
        assertEquals(1, refusals())
        assertEquals(1, auth.getInt("stored_password_refusals", 0))
        val asked = sso.log.size
        assertThrows(SsoLoginError.LoginFailed::class.java) { runBlocking { client.signIn("B11201001", "old") } }
        assertEquals(asked, sso.log.size)
        assertTrue(client.signIn("B11201001", "new"))

        // Once the SSO takes the stored password, the refusals are forgotten.
        credentials.prefs.edit().putString("landevia_password", "new").commit()
        assertTrue(client.tryLogin("B11201001", "new", SsoUrls.loginUrl("/").toString()))
        assertEquals(0, refusals())
        assertFalse(auth.contains("stored_password_refusals"))
        assertFalse(client.isLoginLocked())
    }

    @Test
    fun theHoldGrowsWithEachRefusal() {
        val now = System.currentTimeMillis()
        fun heldAfter(refusals: Int, agoMs: Long): Boolean {
            auth.edit().clear().putInt("stored_password_refusals", refusals).putLong("stored_password_refused_at", now - agoMs).commit()
            return PasswordRetryLimiter(context, credentials).isLockedForLogin()
        }
        assertEquals(
            listOf(true, false, true, false, true, false, true, false),
            listOf(
                heldAfter(1, 8_000), heldAfter(1, 12_000),
                heldAfter(2, 55_000), heldAfter(2, 65_000),
                heldAfter(3, 295_000), heldAfter(3, 305_000),
                heldAfter(4, 5 * 3_600_000L), heldAfter(4, 6 * 3_600_000L + 5_000),
            ),
        )

        // Without a stored password nothing is held back.
        auth.edit().clear().putInt("stored_password_refusals", 4).putLong("stored_password_refused_at", now).commit()
        credentials.prefs.edit().clear().commit()
        assertFalse(PasswordRetryLimiter(context, credentials).isLockedForLogin())
    }

    @Test
    fun anOldRejectedMarkBecomesRefusalsThatMayBeRetriedAtOnce() {
        auth.edit().putBoolean("stored_password_rejected", true).putString("stored_password_rejected_reason", "Password expired").commit()
        val limiter = PasswordRetryLimiter(context, credentials)
        assertEquals(3, (limiter.refusals.value as Number).toInt())
        assertFalse(auth.contains("stored_password_rejected"))
        assertFalse(limiter.isLockedForLogin())
    }
}
