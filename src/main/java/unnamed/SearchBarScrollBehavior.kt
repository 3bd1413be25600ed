package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * The settings hub's search bar as the list scrolls: the bar, the list's first item, folds away
 * ([heightOffset] down to minus its [heightLimit]) while the list scrolls up from its top and
 * unfolds again when it is pulled back down. While pinned ([pin], the search is in use) it stays
 * unfolded.
 */
class SearchBarScrollBehavior {
    /** How far the bar is folded, in pixels (0 when fully shown, -[heightLimit] when folded away). */
    var heightOffset by mutableFloatStateOf(0f)

    /** The bar's full height, in pixels, as last measured. */
    var heightLimit by mutableFloatStateOf(0f)

    /** Whether the bar is held unfolded. */
    private var pinned = false

    /** Holds the bar unfolded while [pinned] (the search is active or a query is typed). */
    fun pin(pinned: Boolean) {
        this.pinned = pinned
        if (pinned) heightOffset = 0f
    }

    /** Folds the bar by [delta] pixels (negative folds, positive unfolds); returns the part taken. */
    fun fold(delta: Float): Float {
        if (pinned) return 0f
        val before = heightOffset
        heightOffset = (before + delta).coerceIn(-heightLimit, 0f)
        return heightOffset - before
    }

    companion object {
        /** The bar's state, remembered for the composition. */
        @JvmStatic
        fun remember(composer: Composer): SearchBarScrollBehavior {
            composer.startReplaceGroup(-1186372950)
            val behavior = composer.rememberedValue().let { remembered ->
                if (remembered === Composer.Empty) SearchBarScrollBehavior().also { composer.updateRememberedValue(it) } else remembered as SearchBarScrollBehavior
            }
            composer.endReplaceGroup()
            return behavior
        }
    }
}
