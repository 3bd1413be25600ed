package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3 Icon(imageVector, contentDescription, modifier, tint) for Java callers: the same parameters
 * and defaults, the tint as a packed colour, so the callers' changed and default masks mean what they
 * mean for Icon.
 */
object IconBridge {
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        IconKt.Icon(imageVector, contentDescription, modifier, tint)
    }
}
