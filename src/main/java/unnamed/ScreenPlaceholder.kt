package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty slot of the main screen (MainScreenKt's DeviceFlags.placeholder): it takes the space its
 * modifier gives and shows nothing.
 */
@Composable
fun ScreenPlaceholder(modifier: Modifier?) {
    Spacer(modifier ?: Modifier)
}
