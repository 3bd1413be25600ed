@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Static members merged under one name; each hands on to the library function named in its comment.
 */
object bh9 {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); colors packed, elevations in dp. */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer, 0) {
            // Default bits: 0 the modifier, 3 the content colour (the one that goes with the colour).
            val surfaceColor = Color(color.toULong())
            Surface(modifier ?: Modifier, shape, surfaceColor,
                if (defaults and 8 != 0) androidx.compose.material3.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation.dp, shadowElevation.dp, border, content as @Composable () -> Unit)
        }
    }
}
