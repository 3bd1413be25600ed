package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/** Icons under a short name: L is Material's "expand less" chevron (pointing up). */
object sh3 {
    private val expandLess: ImageVector by lazy {
        ImageVector.Builder("Filled.ExpandLess", 24.dp, 24.dp, 24f, 24f)
            .addPath(
                PathParser().parsePathString("M12,8l-6,6 1.41,1.41L12,10.83l4.59,4.58L18,14z").toNodes(),
                fill = SolidColor(Color.Black),
            )
            .build()
    }

    @JvmStatic
    fun L(): ImageVector = expandLess
}
