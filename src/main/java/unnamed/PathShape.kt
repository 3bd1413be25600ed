package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Compose [Shape] written in Java whose outline is built by [createPath] from the packed size
 * (width in the high 32 bits, height in the low 32 bits, as float bits) and the density as [at0];
 * Compose's own createOutline reaches it.
 */
interface PathShape : Shape {

    /** The outline (an [Outline], or a [Path] taken as a generic outline) for the packed size. */
    fun createPath(size: Long, layoutDirection: LayoutDirection, density: at0): Any

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        when (val outline = createPath(size.packedValue, layoutDirection, at0.of(density))) {
            is Outline -> outline
            is Path -> Outline.Generic(outline)
            else -> throw IllegalStateException("not an outline: $outline")
        }
}
