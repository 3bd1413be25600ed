package org.landevia.app.tigerduck.push

import android.content.Context
import android.os.Looper
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.SignInStandIns
import org.landevia.app.tigerduck.TigerDuckApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DepartingUnregister
import unnamed.EntryPointLookup
import unnamed.ResetMode
import unnamed.ServiceContainer
import unnamed.SignInController
import unnamed.SignOutCoordinator
import unnamed.UnregisterResult

/**
 * J2 from its start: a school sign-out owes the backend the unregister of the device the sign-in
 * registered, and the owed unregister, once run, leaves the student with no registered device.
 * Native graphics, as in AppStartTest, for the app's own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignOutUnregisterTest {
    private val school = SignInStandIns()

    @After
    fun stop() = school.close()

    @Test
    fun signingOutUnregistersTheDeviceTheSignInRegistered() {
        school.addStudent("B11234567", "secret")
        val app = RuntimeEnvironment.getApplication() as TigerDuckApp
        val c = EntryPointLookup.fromContext(app) as ServiceContainer
        val controller = c.resolve(SignInController::class.java) as SignInController
        val signOut = c.resolve(SignOutCoordinator::class.java) as SignOutCoordinator
        val departing = c.resolve(DepartingUnregister::class.java) as DepartingUnregister
        assertTrue(await { controller.performSignIn("B11234567", "secret") })
        idleUntil { app.getSharedPreferences("tigerduck_push", Context.MODE_PRIVATE).getString("push.device_id", null) != null }
        assertEquals(1, school.backend.devicesOf("B11234567").size)

        await { signOut.handleSignOutReason(ResetMode.SCHOOL) }
        idleUntil { departing.listOwed()!!.isNotEmpty() }
        assertEquals(UnregisterResult.DONE, await { departing.processOwed() })
        assertEquals(emptyList<Any>(), school.backend.devicesOf("B11234567"))
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "it did not settle: ${school.backend.log}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs [call] off the main thread, the main looper running meanwhile. */
    private fun <T> await(call: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { call() } }
        idleUntil { result.isDone }
        return result.get()
    }
}
