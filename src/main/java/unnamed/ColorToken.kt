package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Shape as ColorToken

/**
 * A Compose [Shape] written in Java: the outline is made from the packed size (width in the high
 * 32 bits, height in the low 32 bits, as float bits), and Compose's own call reaches it.
 */
interface ColorToken : Shape {

    /** The outline (an [Outline], or a [Path] taken as a generic outline) for the packed size. */
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Any

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        when (val outline = createOutline(size.packedValue, layoutDirection, density)) {
            is Outline -> outline
            is Path -> Outline.Generic(outline)
            else -> throw IllegalStateException("not an outline: $outline")
        }
}
