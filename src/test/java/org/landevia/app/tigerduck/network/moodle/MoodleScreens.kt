package org.landevia.app.tigerduck.network.moodle

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.time.Duration
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.EntryPointLookup
import unnamed.MoodleCourseViewModel
import unnamed.Preferences3
import unnamed.ServiceContainer
import unnamed.ViewModelFactories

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

    class Host : ComponentActivity() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)
    }

    /** The app component of the running app. */
    fun component() = EntryPointLookup.fromContext(RuntimeEnvironment.getApplication()) as ServiceContainer

    /** Stores the Moodle web-service token as the Moodle sign-in does. */
    fun signIn(token: String) {
        val preferences = component().resolve(Preferences3::class.java) as Preferences3
        preferences.credentials.prefs.edit().putString("moodle_token", token).commit()
    }

    /** A new host composing [content] for a route with [arguments] (ints; strings for string-typed route arguments). */
    fun open(vararg arguments: Pair<String, Any>, content: @Composable () -> Unit): Host {
        // Frames come as the clock moves, so a screen that animates for ever (a spinner that never
        // ends) cannot keep idleFor from returning.
        ShadowChoreographer.setPaused(true)
        val route = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
        arguments.forEach { (name, value) -> if (value is Int) route.putExtra(name, value) else route.putExtra(name, value.toString()) }
        val host = Robolectric.buildActivity(Host::class.java, route).setup().get()
        // The navigation host provides the route's entry as the view-model store owner; here the host is it.
        host.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides host, content = content) }
        return host
    }

    /** Lets the composition's frames (and its effects) run until [done], for at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done() && System.nanoTime() < end) {
            // The clock moves on, so the composition's frames (and its effects) come.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        // The loaded value's recomposition runs too, so no dispatch is left pending for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * What [content], composed for a route with [arguments] (see [open]), shows once its view
     * model has loaded.
     */
    fun shown(vararg arguments: Pair<String, Any>, content: @Composable () -> Unit): Any {
        val model = ViewModelProvider(open(*arguments, content = content))[MoodleCourseViewModel::class.java]
        idleUntil { model.state.value.value != null || model.state.value.error != null }
        assertNull(model.state.value.error)
        return model.state.value.value!!
    }
}
