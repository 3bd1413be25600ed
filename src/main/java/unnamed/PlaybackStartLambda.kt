/*
 * Runs one of four suspend actions on a player view model, chosen by a byte variant fixed at
 * construction. Variant 0 animates the color animation toward a color picked from the selected and
 * highlighted flags. Variant 1 animates the size animation. Every other variant calls syncState.
 * While the model is selected, both animations use a motion token spec; otherwise they use the
 * standard spring.
 */
package unnamed
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.runtime.FloatState

class PlaybackStartLambda(
    private val playerViewModel: PlayerViewModel,
    private val variant: Byte,
) {
    suspend fun invoke() {
        when (variant) {
            0.toByte() -> startFirst()
            1.toByte() -> startSecond()
            2.toByte() -> startThird()
            else -> startFourth()
        }
    }

    private suspend fun startFirst() {
        val viewModel = playerViewModel
        // With no color animation there is nothing to drive, so the step returns without reading
        // colors.
        val animation = viewModel.colorAnimation ?: return

        val colors = viewModel.colors
        // When the model has no colors, a default set is built from the theme palette and style
        // locals before a color is picked.
        val color = (colors ?: ColorDefaults.create(
            LocalValues.current(viewModel, ThemeLocal.local).palette,
            LocalValues.current(viewModel, StyleLocal.local),
        )).colorFor(viewModel.selected, false, viewModel.highlighted)
        val spec = if (viewModel.selected) {
            LocalValues.current(viewModel, ThemeLocal.local)
            MotionTokens.spec(4)
        } else {
            SpringSpecs.standard()
        }
        animation.animateTo(InlineColor(color), spec)
    }

    private suspend fun startSecond() {
        val viewModel = playerViewModel
        val animation = viewModel.sizeAnimation
        // The highlighted size applies only when the model is both highlighted and selected. For
        // example, highlighted but unselected still animates to defaultSize.
        val f = if (viewModel.highlighted && viewModel.selected) viewModel.highlightedSize else viewModel.defaultSize
        val w = FloatState(f)
        val spec = if (viewModel.selected) {
            LocalValues.current(viewModel, ThemeLocal.local)
            MotionTokens.spec(1)
        } else {
            SpringSpecs.standard()
        }
        animation.animateTo(w, spec)
    }

    private suspend fun startThird() {
        playerViewModel.syncState()
    }

    private suspend fun startFourth() {
        playerViewModel.syncState()
    }
}
