package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import org.landevia.app.tigerduck.MainActivityHost

/**
 * The flip-to-library gesture of the main activity: one SensorWatcher for the activity, whose
 * callback is [FlipToLibraryAction]; a SensorLifecycleHandler on the activity's lifecycle registers
 * it while the activity is started and the setting (FlipToLibraryPrefs) is on. A change of the
 * setting replaces the handler, and the watcher stops listening when it is off.
 */
object FlipToLibraryGesture {
    @JvmStatic
    @Composable
    fun Watch(host: MainActivityHost) {
        val enabled = host.getAppState().flipToLibrary.isFlipToLibraryEnabled()
        val watcher = remember(host) { SensorWatcher(host, FlipToLibraryAction(host)) }
        DisposableEffect(host, enabled) {
            val handler = SensorLifecycleHandler(enabled, watcher)
            host.lifecycle.addObserver(handler)
            onDispose {
                host.lifecycle.removeObserver(handler)
                watcher.unregister()
            }
        }
    }
}
