package org.landevia.app.tigerduck.network.moodle

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.Lifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.landevia.app.tigerduck.MainActivityHost
import org.landevia.app.tigerduck.composeNodes
import org.landevia.app.tigerduck.layOutComposeRoots
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.Preferences3

/**
 * S4, S6, S7 through the app's navigation graph: in the main activity of a signed-in student, each
 * course Moodle route opens its screen, which asks Moodle for what the route names (the course,
 * forum, discussion or assignment of its arguments); an assignment's start route (its reminder)
 * while the assignment's course page is open opens no second page of it. When Moodle refuses the stored token, the
 * route gets the refusal and the app stays up (the refusal is the screen's error, no uncaught
 * exception) without asking Moodle over and over.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [MoodleScreens.SANDBOX])
class CourseRoutesTest {
    @get:Rule
    val site = MoodleSite()
    private val moodle = site.moodle
    /** What no code caught: on a phone the default handler ends the app with it. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun eachCourseRouteAsksMoodleForWhatItNames() {
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        val news = moodle.forums.addForum(101, "news", "Announcements", "")
        val welcome = moodle.forums.addDiscussion(news, 41, "Welcome", "", 1_767_000_000L, false)
        val qa = moodle.forums.addForum(101, "general", "Q&A", "")
        val limits = moodle.forums.addDiscussion(qa, 41, "Limits", "", 1_767_000_000L, false)
        val essay = moodle.assignments.addAssignment(101, "Essay 1", 1_767_500_000L, 100.0, false)
        val controller = mainActivity("token-41")

        fun opens(route: String, request: String) {
            controller.get().pendingRoute.value = route
            val end = System.nanoTime() + 30_000_000_000L
            while (moodle.requests.none { it.startsWith(request) } && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
            assertTrue("$route asked for ${moodle.requests}", moodle.requests.any { it.startsWith(request) })
        }
        opens("courseMoodle/101/announcements", "mod_forum_get_forum_discussions forumid=$news ")
        opens("courseMoodle/101/announcements/$welcome", "mod_forum_get_discussion_posts discussionid=$welcome ")
        opens("courseMoodle/101/forums/$qa", "mod_forum_get_forum_discussions forumid=$qa ")
        opens("courseMoodle/101/forums/$qa/discussions/$limits", "mod_forum_view_forum_discussion discussionid=$limits")
        opens("courseMoodle/101/assignments/$essay", "mod_assign_get_submission_status assignid=$essay")
        // The assignment's own start route (its reminder's tap) while its course page is open
        // opens no second page of it: back then leaves it for the discussion opened before.
        controller.get().pendingRoute.value = "assignment/$essay"
        idleUntil { controller.get().pendingRoute.value == null }
        controller.get().onBackPressedDispatcher.onBackPressed()
        var shown = texts()
        idleUntil { shown = texts(); "Limits" in shown }
        assertTrue(shown.toString(), "Limits" in shown)
        moodle.requests.clear()
        opens("assignment/$essay", "mod_assign_get_submission_status assignid=$essay")

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aRefusedTokenLeavesTheAppUp() {
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        val news = moodle.forums.addForum(101, "news", "Announcements", "")
        moodle.forums.addDiscussion(news, 41, "Welcome", "", 1_767_000_000L, false)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        // A token Moodle no longer knows.
        val controller = mainActivity("token-expired")

        controller.get().pendingRoute.value = "courseMoodle/101/announcements"
        val end = System.nanoTime() + 30_000_000_000L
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

    /** Runs frames (laid out, as a drawn window would) and the app's threads until [done] holds, for at most 30 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 30_000_000_000L
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            layOutComposeRoots()
            Thread.sleep(10)
        }
    }

    private fun texts() = composeNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The main activity of a student signed in (school account and Moodle [token]) who saw the onboarding through. */
    private fun mainActivity(token: String): org.robolectric.android.controller.ActivityController<MainActivityHost> {
        val app = RuntimeEnvironment.getApplication()
        (MoodleScreens.component().resolve(Preferences3::class.java) as Preferences3).credentials.prefs.edit()
            .putString("landevia_student_id", "B11209042").putString("moodle_token", token).commit()
        app.getSharedPreferences("tigerduck_prefs", 0).edit().putInt("onboardingVersion", 2).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivityHost::class.java, launch).setup()
    }
}
