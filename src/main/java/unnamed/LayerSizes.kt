package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The graphics layer's size as Java reads it: Size's packed value (width bits high, height bits
 * low), since GraphicsLayerScope.size has a mangled name Java cannot call.
 */
object LayerSizes {
    @JvmStatic
    fun packedSize(scope: GraphicsLayerScope): Long = scope.size.packedValue
}
