package org.landevia.app.tigerduck

import android.os.Looper
import androidx.lifecycle.Lifecycle
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AcademicCalendarRepository
import unnamed.AppComponent
import unnamed.EntryPointLookup

/**
 * S10 offline: the main activity fetches the academic calendar again each time it comes to the
 * front; with the backend out of reach the stored calendar stays in force and the app goes on.
 * Native graphics, as in AppStartTest, for a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AcademicCalendarOfflineTest {
    @get:Rule
    val standIn = BackendStandIn()
    private val backend = standIn.backend
    private var started: ActivityController<MainActivityHost>? = null
    /** What no code caught: on a phone the default handler ends the app with it. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        started?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredCalendarStaysWhileTheBackendIsOutOfReach() = runBlocking {
        backend.addSemester("1151", "2026-09-14", "2027-01-15")
        val app = RuntimeEnvironment.getApplication()
        val calendar = (EntryPointLookup.fromContext(app) as AppComponent).academicCalendarProvider.get() as AcademicCalendarRepository
        assertTrue(calendar.refresh())
        backend.close()

        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val controller = Robolectric.buildActivity(MainActivityHost::class.java).setup().also { started = it }
        // The resume's refresh fails on the IO threads and comes back to the main thread.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assertEquals(emptyList<Throwable>(), uncaught.toList())
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        assertEquals("1151", calendar.currentState.termOn(LocalDate.parse("2026-12-15"))?.code)
    }
}
