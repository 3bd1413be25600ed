package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/** Icons under a short name: w is Material's "expand more" chevron (pointing down). */
object th3 {
    private val expandMore: ImageVector by lazy {
        ImageVector.Builder("Filled.ExpandMore", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathParser().parsePathString("M16.59,8.59L12,13.17 7.41,8.59 6,10l6,6 6,-6z").toNodes(),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    @JvmStatic
    fun w(): ImageVector = expandMore
}
