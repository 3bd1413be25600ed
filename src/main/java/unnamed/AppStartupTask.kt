/*
 * Runs one long-lived startup job chosen by index: indices 1 to 5 each collect a settings or auth
 * state flow into its own collector, and any other index runs the app's startup tasks directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.TigerDuckApp

class AppStartupTask(private val app: TigerDuckApp, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            1 -> app.settings().syncState.collect(StartupAction(app, 0))
            2 -> app.authService.authState.collect(AuthStateCollector)
            3 -> app.authService.authState.collect(StartupAction(app, 1))
            4 -> app.settings().displayState.collect(StartupAction(app, 2))
            5 -> app.settings().reminderState.collect(StartupAction(app, 3))
            else -> app.runStartupTasks()
        }
    }
}
