package org.landevia.app.tigerduck

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.PasswordRetryBlock
import unnamed.PasswordRetryLimiter
import unnamed.SignInController
import unnamed.RetryPasswordHolder

/**
 * J12: a stored school password the SSO refused is counted, and the start-up retry (the block
 * TigerDuckApp launches in its scope) signs in with it again once the stored-password schedule
 * allows it (10 s after a first refusal); when the SSO takes it, the refusal is forgotten. A
 * sign-in by hand meanwhile ends the wait with no retry.
 * Native graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoredPasswordRetryTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    @Test
    fun aRefusedStoredPasswordIsTriedAgainOnSchedule() {
        school.addStudent("B11234567", "secret")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as AppComponent
        val controller = c.signInControllerProvider.get() as SignInController
        val limiter = c.courseStoreProvider.get() as PasswordRetryLimiter
        val refusals = { (limiter.refusals.value as Number).toInt() }
        assertTrue(school.await { controller.performSignIn("b11234567", "secret") })

        // The SSO no longer takes the stored password: the refusal is counted.
        school.sso.addAccount("B11234567", "changed for a while")
        // The hold runs from the refusal: the time is read before it, so the work after it does not count.
        val started = System.currentTimeMillis()
        assertFalse(school.await { controller.retryStoredPassword() })
        assertEquals(1, refusals())
        assertEquals(1, app.getSharedPreferences("tigerduck_auth", Context.MODE_PRIVATE).getInt("stored_password_refusals", 0))

        // It takes it again; the start-up retry signs in once the schedule allows, not before.
        school.sso.addAccount("B11234567", "secret")
        @Suppress("UNCHECKED_CAST")
        val block = PasswordRetryBlock(c.storedPasswordRetryProvider.get() as RetryPasswordHolder, null, 18)
            as suspend CoroutineScope.() -> Unit
        app.appScope.launch(block = block)
        school.idleUntil { refusals() == 0 }
        assertTrue(System.currentTimeMillis() - started >= 9_000)
        assertFalse(app.getSharedPreferences("tigerduck_auth", Context.MODE_PRIVATE).contains("stored_password_refusals"))
    }

    @Test
    fun aPasswordSignedInByHandMeanwhileEndsTheRetryUntried() {
        school.addStudent("B11234567", "secret")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as AppComponent
        val controller = c.signInControllerProvider.get() as SignInController
        assertTrue(school.await { controller.performSignIn("B11234567", "secret") })
        school.sso.addAccount("B11234567", "renewed")
        assertFalse(school.await { controller.retryStoredPassword() })

        @Suppress("UNCHECKED_CAST")
        val block = PasswordRetryBlock(c.storedPasswordRetryProvider.get() as RetryPasswordHolder, null, 18)
            as suspend CoroutineScope.() -> Unit
        val retry = app.appScope.launch(block = block)
        // The student signs in with the new password before the 10 s are up.
        assertTrue(school.await { controller.performSignIn("B11234567", "renewed") })
        val posts = { school.sso.log.count { it.startsWith("POST ") } }
        val signedIn = posts()
        school.idleUntil { retry.isCompleted }
        assertEquals(signedIn, posts())
    }
}
