package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

/** Compose's ImageVector.Builder ([VectorBuilder]) under the name some Kotlin icon builders use. */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    companion object {
        /** [VectorBuilder.addPath]. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): VectorBuilder =
            VectorBuilder.addPath(builder, nodes, fillType, fill, mask)

        /** [VectorBuilder.addPathDefault]. */
        @JvmStatic
        fun addPathDefault(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): VectorBuilder =
            VectorBuilder.addPathDefault(builder, nodes, fillType, fill, mask)
    }
}
