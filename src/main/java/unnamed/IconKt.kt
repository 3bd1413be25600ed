package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon(imageVector, contentDescription, modifier, tint) for Java callers, which pass the
 * tint as a packed colour (Long) under the names Icon, icon, draw and drawIcon. Parameters, changed
 * bits and default mask (8: tint left at LocalContentColor) are those of the real Icon.
 */
object IconKt {
    @JvmStatic
    @Composable
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun draw(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun drawIcon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(imageVector, contentDescription, modifier, tint)
}
