package org.landevia.app.tigerduck.network.moodle

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EntryPointLookup
import unnamed.MoodleCourseViewModel
import unnamed.MoodleLoadState
import unnamed.Preferences3
import unnamed.ServiceContainer
import unnamed.ViewModelFactories

/**
 * The Moodle course screens as the app's navigation host composes them: in an activity whose view
 * models the app's factory makes from the app component (as the host activity's do), with the
 * route's arguments as the entry's saved state.
 */
object MoodleScreens {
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

    /** What [content], composed for a route with [arguments], shows once its view model has loaded. */
    fun shown(vararg arguments: Pair<String, Int>, content: @Composable () -> Unit): Any =
        state(*arguments, content = content).let { assertNull(it.error); it.value!! }

    /** The state of [content]'s view model, composed for a route with [arguments], once loaded or failed. */
    fun state(vararg arguments: Pair<String, Int>, content: @Composable () -> Unit): MoodleLoadState<Any> {
        val route = Intent(RuntimeEnvironment.getApplication(), Host::class.java)
        arguments.forEach { (name, value) -> route.putExtra(name, value) }
        val host = Robolectric.buildActivity(Host::class.java, route).setup().get()
        host.setContent(content = content)
        val model = ViewModelProvider(host)[MoodleCourseViewModel::class.java]
        val end = System.nanoTime() + 10_000_000_000L
        while (model.state.value.value == null && model.state.value.error == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.state.value
    }
}
