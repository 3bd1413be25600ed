package unnamed
import androidx.compose.animation.core.AnimationState

/**
 * Runs one of three suspend actions on [source], chosen by [variant]:
 * 0 starts it, 1 re-applies its current enabled state, any other value
 * refreshes it without forcing.
 */
internal class ObservingCollector(
    private val source: AnimationState,
    private val variant: Int,
) {
    suspend fun collect() {
        when (variant) {
            0 -> source.start()
            // Passes back the current enabled value, so the state is re-applied unchanged.
            1 -> source.applyEnabled(
                source.enabled.value,
            )

            else -> source.refresh(false)
        }
    }
}
