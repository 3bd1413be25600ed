package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The graphics layer's size as Java reads it: Size's packed value (width bits high, height bits
 * low), since GraphicsLayerScope.size has a mangled name Java cannot call.
 */
object LayerSizes {
    @JvmStatic
    fun packedSize(scope: GraphicsLayerScope): Long = scope.size.packedValue

    /**
     * Sets the layer's transform origin from its packed pivot fractions (x bits high, y bits low),
     * since GraphicsLayerScope.transformOrigin has a mangled setter Java cannot call.
     */
    @JvmStatic
    fun setTransformOrigin(scope: GraphicsLayerScope, packed: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
