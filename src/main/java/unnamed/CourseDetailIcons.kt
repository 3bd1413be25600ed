package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/*
 * The demo course card's title icons (CourseDetailUi.courseChangeDetail). Their art is missing:
 * each is a placeholder, one solid shape (a square in the 24 by 24 viewport), built once, tinted
 * by the icon's colour.
 */

private fun placeholderIcon(name: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(
            PathData {
                moveTo(4f, 4f)
                lineTo(20f, 4f)
                lineTo(20f, 20f)
                lineTo(4f, 20f)
                close()
            },
            fill = SolidColor(Color.Black),
        )
        .build()

/** The title row's arrow, beside the course name. */
object NavigationIcons {
    private val arrow: ImageVector by lazy { placeholderIcon("Navigation.Arrow") }

    @JvmStatic
    fun arrow(): ImageVector = arrow
}

/** The title row's indicator, in the primary colour. */
object StatusIcons {
    private val indicator: ImageVector by lazy { placeholderIcon("Status.Indicator") }

    @JvmStatic
    fun indicator(): ImageVector = indicator
}
