package org.landevia.app.tigerduck.push

import android.content.Context
import java.util.Locale
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.idleMainUntil
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.TigerDuckApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.CourseRepository
import unnamed.EntryPointLookup
import unnamed.PushHooks
import unnamed.SharedStates
import unnamed.SignInController
import unnamed.TokenRetirement

/**
 * J10 (F-Droid: no push service): a school sign-in registers this device with the backend, as
 * the signed-in student, with what the backend keeps of it (platform, app and OS, locale, the
 * cloud-sync switch) and no push token; the app keeps the id the backend gave. A build the backend
 * has retired is not registered, and the app records the retirement and raises its retired-app
 * flag (the main screen's review-prompt check reads it). Native graphics, as in
 * AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushRegistrationTest {
    private val school = SignInStandIns()

    @After
    fun stop() {
        SharedStates.loadingState.value = false
        school.close()
    }

    @Test
    fun signingInRegistersTheDevice() {
        school.addStudent("B11234567", "secret")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as AppComponent
        val controller = c.signInControllerProvider.get() as SignInController

        val kept = { app.getSharedPreferences("tigerduck_push", Context.MODE_PRIVATE).getString("push.device_id", null) }
        val signedIn = CompletableFuture.supplyAsync { runBlocking { controller.performSignIn(" b11234567 ", "secret") } }
        idleMainUntil(what = { "no device was registered (signed in: ${signedIn.getNow(null)})" }) { signedIn.isDone && kept() != null }
        assertTrue(signedIn.get())
        val device = school.backend.devicesOf("B11234567").single()
        assertEquals("android", device["platform"].asString)
        assertEquals(Locale.getDefault().toLanguageTag(), device["locale"].asString)
        assertTrue(device["os_version"].asString.startsWith("Android "))
        assertEquals(false, device["cloud_sync_enabled"]?.asBoolean ?: false)
        assertTrue("a push token in a build with no push service: $device", device["push_token"] == null || device["push_token"].isJsonNull)
        assertEquals(device["device_id"].asString, kept())
        assertFalse(PushHooks.state.value == true)

        // Once the backend retires this build, registering (as the sign-in does) fails and the app
        // records the retirement, keyed to its build, for the notice.
        school.backend.retireBuildsBefore(TokenRetirement.APP_BUILD + 1)
        val repository = c.repositoryProvider.get() as CourseRepository
        assertFalse(runBlocking { repository.onSignedIn() })
        assertEquals(true, PushHooks.state.value)
        assertEquals("the backend's 410 did not raise the retired-app flag", true, SharedStates.loadingFlow.value)
        assertEquals(TokenRetirement.APP_BUILD, app.getSharedPreferences("tigerduck_push", Context.MODE_PRIVATE).getLong(TokenRetirement.KEY_RETIRED_BUILD, -1L))
    }
}
