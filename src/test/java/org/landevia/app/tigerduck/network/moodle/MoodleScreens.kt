package org.landevia.app.tigerduck.network.moodle

import androidx.compose.runtime.Composable
import org.junit.Assert.assertNull
import org.junit.rules.ExternalResource
import org.landevia.app.tigerduck.RouteScreens
import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.MoodleStub
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import unnamed.EntryPointLookup
import unnamed.MoodleCourseViewModel
import unnamed.Preferences3
import unnamed.ServiceContainer

/**
 * The Moodle course screens as the app's navigation host composes them: in an activity whose view
 * models the app's factory makes from the app component (as the host activity's do), with the
 * route's arguments as the entry's saved state.
 *
 * The tests that use it run in a sandbox of their own ([SANDBOX] names a package with no classes,
 * which only sets their sandbox apart): Compose's main dispatcher is static in a sandbox, and a
 * composition that another test leaves with a dispatch pending stops it for every later test there
 * (their effects, such as a screen's load, never run).
 */
object MoodleScreens {
    const val SANDBOX = "org.landevia.app.tigerduck.network.moodle.screens"

    /** The app component of the running app. */
    fun component() = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer

    /** Stores the Moodle web-service token as the Moodle sign-in does. */
    fun signIn(token: String) {
        val preferences = component().resolve(Preferences3::class.java) as Preferences3
        preferences.credentials.prefs.edit().putString("moodle_token", token).commit()
    }

    /**
     * What [content], composed for a route with [arguments] (see [RouteScreens]), shows once its view
     * model has loaded.
     */
    fun shown(vararg arguments: Pair<String, Any>, content: @Composable () -> Unit): Any {
        // Frames come as the clock moves, so a screen that animates for ever (a spinner that never
        // ends) cannot keep the wait from ending.
        ShadowChoreographer.setPaused(true)
        val screen = RouteScreens(*arguments, content = content)
        val model = screen.model(MoodleCourseViewModel::class.java)
        screen.idleUntil(30_000) { model.state.value.value != null || model.state.value.error != null }
        assertNull(model.state.value.error)
        return model.state.value.value!!
    }
}

/**
 * The school's Moodle as the course screens meet it: the backend and Moodle stand-ins, named in the
 * app's host settings before the app starts, and the phone's key store for the stored token; both
 * stand-ins are taken down after the test.
 */
class MoodleSite : ExternalResource() {
    val backend = BackendStub()
    val moodle = MoodleStub()

    override fun before() {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        System.setProperty(moodle.settingKey(), moodle.baseUrl())
        AndroidKeyStoreStub.install()
    }

    override fun after() {
        System.clearProperty(moodle.settingKey())
        moodle.close()
        backend.close()
    }

    /** Chen Mei (Moodle user 41), a student of course 101, signed in with her token. */
    fun signInStudent() {
        moodle.addUser(41, "Chen Mei", "token-41")
        moodle.enrol(41, 101)
        MoodleScreens.signIn("token-41")
    }
}
