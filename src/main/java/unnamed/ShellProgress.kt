package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

/**
 * The main shell's own content above its screens (MainScreenKt's ShellContentKt.renderContent,
 * which the home screen composes first and ContentLambda kind 0 restarts): while the host reloads
 * every setting from storage (after the settings were restored from the cloud, SessionHost's
 * reloading) a progress bar shows that the screens are about to update. The screens themselves
 * are the scaffold's NavHost.
 */
@Composable
fun ShellProgress(reloading: StateFlow<Boolean?>) {
    val busy by reloading.collectAsState()
    if (busy == true) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}
