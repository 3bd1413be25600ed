package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Clip modifier and card colours under the name some screens use. */
object ShapeModifiers {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * CardDefaults.cardColors(containerColor, contentColor) in the composition of [composer]; set bits
     * 1-3 of [mask] leave contentColor and the disabled colours at their defaults.
     */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, mask: Int): CardColors =
        callComposable(composer) {
            if (mask and 2 != 0) {
                CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
            } else {
                CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
            }
        }
}

@Suppress("UNCHECKED_CAST")
private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)
