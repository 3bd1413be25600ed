package org.landevia.app.tigerduck

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AppComponent
import unnamed.EntryPointLookup
import unnamed.SignInController

/**
 * S17 and S19: the bottom bar's "More" opens the "more" route, which lists the features that are
 * not bottom-bar tabs, and a feature
 * without a screen opens "placeholder/{feature}", which shows its name and that it is to come;
 * back returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A sandbox of its own (the package holds no classes): Compose's main dispatcher is static in a
// sandbox, and a composition another test leaves with a dispatch pending would stop this one's.
@Config(instrumentedPackages = ["org.landevia.app.tigerduck.sandbox.more"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreRoutesTest {
    private val school = SignInStandIns()
    private var started: ActivityController<MainActivityHost>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        school.close()
    }

    @Test
    fun moreOpensThePlaceholderOfAFeatureWithoutAScreen() {
        school.addStudent("B11234567", "secret")
        val app = RuntimeEnvironment.getApplication()
        // A student signed in past the onboarding, with four tabs of their own.
        val controller = (EntryPointLookup.fromContext(app) as AppComponent).signInControllerProvider.get() as SignInController
        assertTrue(runBlocking { controller.performSignIn("b11234567", "secret") })
        started = launchedHost("home,classTable,schoolMail,more")
        val host = started!!.get()

        click(host, "More")
        val more = texts(host)
        assertTrue(more.toString(), more.containsAll(listOf("Calendar", "Library", "Grades", "Course Selection")))
        // A tab is not listed again: "School Mail" stands only in the bottom bar.
        assertEquals(more.toString(), 1, more.count { it == "School Mail" })

        click(host, "Course Selection")
        val placeholder = texts(host)
        val comingSoon = app.getString(org.landevia.app.tigerduck.fdroid.R.string.placeholder_coming_soon)
        assertTrue(placeholder.toString(), placeholder.containsAll(listOf("Course Selection", comingSoon)))
        assertFalse(placeholder.toString(), "Library" in placeholder)

        host.onBackPressedDispatcher.onBackPressed()
        val back = texts(host)
        assertTrue(back.toString(), back.containsAll(listOf("Library", "Course Selection")))
        assertFalse(back.toString(), comingSoon in back)
    }

}
