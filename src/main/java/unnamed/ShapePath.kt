package unnamed

import android.graphics.RectF
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath

/**
 * A Compose [Path] over the platform [path] that Java shapes draw on directly: moveTo and lineTo
 * through Compose, arcs and close on [path]; [bounds] is the rect the arcs reuse, made on first use.
 */
class ShapePath(@JvmField val path: android.graphics.Path = android.graphics.Path()) : Path by path.asComposePath() {
    @JvmField
    var bounds: RectF? = null
}
