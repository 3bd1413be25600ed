package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose foundation shapes under the names the callers use: RoundedCornerShape of a corner size in
 * dp or of a percent, the top-rounded sheet shape, and CircleShape.
 */
object DimenFactory {
    @JvmField val circle: Shape = CircleShape
    @JvmField val CIRCLE: Shape = CircleShape
    @JvmField val circleShape: Shape = CircleShape
    @JvmField val round: Shape = CircleShape
    @JvmField val DEFAULT: Shape = CircleShape
    @JvmField val DEFAULT_SHAPE: Shape = CircleShape

    /** RoundedCornerShape(size.dp). */
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun roundedShape(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun roundedCornerShape(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun roundedCorners(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun of(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun ofDp(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun fromFloat(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun dp(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun sp(size: Float): Shape = RoundedCornerShape(size.dp)
    @JvmStatic fun b(size: Float): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(percent). */
    @JvmStatic fun roundedShape(percent: Int): Shape = RoundedCornerShape(percent)
    @JvmStatic fun roundedPercent(percent: Int): Shape = RoundedCornerShape(percent)
    @JvmStatic fun percentShape(percent: Int): Shape = RoundedCornerShape(percent)
    @JvmStatic fun ofInt(percent: Int): Shape = RoundedCornerShape(percent)
    @JvmStatic fun fromInt(percent: Int): Shape = RoundedCornerShape(percent)
    @JvmStatic fun dp(percent: Int): Shape = RoundedCornerShape(percent)

    /**
     * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the callers' default mask
     * (bits 0-3: a corner left out is 0.dp).
     */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, mask: Int): Shape = corners(topStart, topEnd, 0f, 0f, mask)
    @JvmStatic fun roundedTopWithDefaults(topStart: Float, topEnd: Float, mask: Int): Shape = corners(topStart, topEnd, 0f, 0f, mask)

    private fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): Shape =
        RoundedCornerShape(
            topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
            topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
            bottomEnd = if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            bottomStart = if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
