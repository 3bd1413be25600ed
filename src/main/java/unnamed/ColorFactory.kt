package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Compose's Color(red, green, blue, alpha, colorSpace) as a packed colour long, under the name the callers use. */
object ColorFactory {
    @JvmStatic
    fun create(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    @JvmStatic
    fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        create(red, green, blue, alpha, colorSpace)
}
