package org.landevia.app.tigerduck

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ViewModelFactories

/**
 * A route's screen as the app's navigation host composes it: in an activity whose view models the
 * app's factory makes from the app component (as the host activity's do). The activity stands in
 * the view-model owner's place, as the navigation host provides the back-stack entry there; the
 * screen is left to take its view model from it, with the route's [arguments] (ints; strings for string-typed route arguments) as the entry's
 * saved state.
 */
class RouteScreens(vararg arguments: Pair<String, Any>, content: @Composable () -> Unit) : AutoCloseable {
    class Host : ComponentActivity() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)
    }

    private val controller: ActivityController<Host> = Robolectric.buildActivity(
        Host::class.java,
        Intent(RuntimeEnvironment.getApplication(), Host::class.java).apply { arguments.forEach { (name, value) -> if (value is Int) putExtra(name, value) else putExtra(name, value.toString()) } },
    ).setup()

    init {
        val host = controller.get()
        host.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides host, content = content) }
    }

    /** The view model of [type] the screen took from its host. */
    fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(controller.get())[type]

    /**
     * Lets the frames, the screen's effects and the app's work run until [done] holds, then the
     * frames that show what came. Each turn lays the screen out, as a drawn window would.
     */
    fun idleUntil(limitMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + limitMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the screen did not settle" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            layOutComposeRoots()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Ends the screen, so no dispatch of its composition is left pending for the next test. */
    override fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
