package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's scroll modifiers and state as the app's screens call them. */
object ScrollModifiers {
    /** Modifier.verticalScroll(state, enabled). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** rememberScrollState() (initial position 0). */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState =
        (remember0 as (Composer, Int) -> ScrollState)(composer, 0)

    private val remember0: @Composable () -> ScrollState = { rememberScrollState() }
}
