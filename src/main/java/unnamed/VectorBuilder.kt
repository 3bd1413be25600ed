package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's ImageVector.Builder for Java callers (sizes in dp as floats, the tint colour packed in a long; set
 * bits 5/6 of [mask] keep the default tint colour/blend mode). Every member hands on to the real builder.
 */
open class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else blendModeOf(tintBlendMode),
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** BlendMode by its value (0 Clear ... 28 Luminosity). */
        private fun blendModeOf(value: Int): BlendMode = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
            BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
            BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
            BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
        ).getOrElse(value) { BlendMode.SrcIn }

        /**
         * ImageVector.Builder.addPath as the material icon paths use it (fill alpha 1, no stroke, stroke width 1,
         * Butt cap, Bevel join, miter 1); fillType 1 is EvenOdd, else NonZero. The mask leaves the trim values at
         * their defaults.
         */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): VectorBuilder {
            builder.builder.addPath(
                nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, "", fill, 1f, null, 1f, 1f,
                StrokeCap.Butt, StrokeJoin.Bevel, 1f,
            )
            return builder
        }

        @JvmStatic
        @JvmName("addPath\$default")
        fun addPathWithDefaults(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): VectorBuilder =
            addPath(builder, nodes, fillType, fill, mask)

        @JvmStatic
        fun addPathDefault(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): VectorBuilder =
            addPath(builder, nodes, fillType, fill, mask)
    }
}

/** The same ImageVector.Builder under the other name its callers use. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** The same ImageVector.Builder under the name its Kotlin callers use. */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    companion object {
        @JvmStatic
        fun addPathDefaults(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, mask: Int): VectorBuilder =
            VectorBuilder.addPath(builder, nodes, fillType, fill, mask)
    }
}
