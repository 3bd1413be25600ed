package org.landevia.app.tigerduck.network.moodle

import android.os.Looper
import androidx.lifecycle.Lifecycle
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.Preferences3

/**
 * S4-S9 when Moodle refuses the stored token: the course route asks Moodle, gets the refusal, and
 * the app stays up (the refusal is the screen's error, no uncaught exception) without asking
 * Moodle over and over.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseRoutesRefusedTokenTest {
    private val backend = BackendStub()
    private val moodle = MoodleStub()
    /** What no code caught: on a phone the default handler ends the app with it. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(moodle.settingKey())
        moodle.close()
        backend.close()
    }

    @Test
    fun aRefusedTokenLeavesTheAppUp() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        AndroidKeyStoreStub.install()
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        val news = moodle.forums.addForum(101, "news", "Announcements", "")
        moodle.forums.addDiscussion(news, 41, "Welcome", "", 1_767_000_000L, false)
        val app = RuntimeEnvironment.getApplication()
        // A token Moodle no longer knows.
        (MoodleScreens.component().resolve(Preferences3::class.java) as Preferences3).credentials.prefs.edit()
            .putString("landevia_student_id", "B11209042").putString("moodle_token", "token-expired").commit()
        app.getSharedPreferences("tigerduck_prefs", 0).edit().putInt("onboardingVersion", 2).commit()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val controller = Robolectric.buildActivity(MainActivityHost::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()

        controller.get().pendingRoute.value = "courseMoodle/101/announcements"
        val end = System.nanoTime() + 10_000_000_000L
        while (moodle.calls.isEmpty() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertTrue("the route asked Moodle nothing", moodle.calls.isNotEmpty())
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertEquals(emptyList<Throwable>(), uncaught.toList())
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        assertTrue(moodle.calls.toString(), moodle.calls.size <= 4)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
