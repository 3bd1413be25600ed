package org.landevia.app.tigerduck.network.moodle

import androidx.compose.runtime.Composable
import org.junit.Assert.assertNull
import org.landevia.app.tigerduck.RouteScreens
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
        screen.idleUntil(10_000) { model.state.value.value != null || model.state.value.error != null }
        assertNull(model.state.value.error)
        return model.state.value.value!!
    }
}
