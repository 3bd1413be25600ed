package org.landevia.app.tigerduck.network

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.stubs.SsoStub
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DatabaseHelper
import unnamed.PasswordRetryLimiter
import unnamed.SessionStore

/** The school SSO sign-in (student id and password on the SSO's login form). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsoLoginClientTest {
    private val sso = SsoStub()

    @After
    fun stop() {
        System.clearProperty("tigerduck.host." + SsoStub.HOST)
        sso.close()
    }

    @Test
    fun signInTakesOnlyTheStudentsOwnPassword() = runBlocking {
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        sso.addAccount("B11201001", "pw")
        val context = RuntimeEnvironment.getApplication()
        val store = SessionStore(context)
        val client = SsoLoginClient(store, PasswordRetryLimiter(context, DatabaseHelper(context.getSharedPreferences("tigerduck_credentials", 0))))

        assertFalse(client.signIn("B11201001", "wrong"))
        assertEquals(0L, store.signedInAt())
        assertTrue(client.signIn("B11201001", "pw"))
        assertTrue(store.signedInAt() > 0)
    }
}
