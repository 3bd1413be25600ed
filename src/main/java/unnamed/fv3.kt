package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Merged static members: material3 CardDefaults.cardColors and the forward-arrow icon.
 */
object fv3 {
    /** The option rows' trailing forward arrow (ArrowIcons.getKeyboardArrowRight). */
    @JvmStatic
    fun B(): ImageVector = ArrowIcons.getKeyboardArrowRight()

    /**
     * CardDefaults.cardColors(containerColor, contentColor) with its default mask: bit 2 leaves the
     * content colour to contentColorFor(containerColor); the disabled colours keep their defaults.
     */
    @JvmStatic
    fun l(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): CardColors =
        callComposable(composer, 0) {
            val container = Color(containerColor.toULong())
            CardDefaults.cardColors(
                containerColor = container,
                contentColor = if (mask and 2 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            )
        }
}

@Suppress("UNCHECKED_CAST")
private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)
