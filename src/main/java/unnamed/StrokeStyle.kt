package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Builds the Compose draw style Stroke(width, miter, cap, join, pathEffect) from the callers' packed
 * arguments: cap 0/1/2 = Butt/Round/Square, join 0/1/2 = Miter/Round/Bevel, and the default mask
 * (bits 0-4: an argument left out keeps Stroke's default).
 */
object StrokeStyle {
    @JvmStatic
    fun of(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
        Stroke(
            width = if (mask and 1 != 0) 0f else width,
            miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) Stroke.DefaultCap else capOf(cap),
            join = if (mask and 8 != 0) Stroke.DefaultJoin else joinOf(join),
            pathEffect = if (mask and 16 != 0) null else pathEffect,
        )

    /** The same without a path effect. */
    @JvmStatic
    fun of(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = of(width, miter, cap, join, null, mask or 16)

    private fun capOf(cap: Int): StrokeCap = when (cap) {
        0 -> StrokeCap.Butt
        1 -> StrokeCap.Round
        else -> StrokeCap.Square
    }

    private fun joinOf(join: Int): StrokeJoin = when (join) {
        0 -> StrokeJoin.Miter
        1 -> StrokeJoin.Round
        else -> StrokeJoin.Bevel
    }
}
