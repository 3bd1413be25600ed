package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/**
 * The score page's icons. Their art is missing: each is a placeholder, one solid shape (a square
 * in the 24 by 24 viewport), built once.
 */
object ScoreIcons {
    private val empty: ImageVector by lazy { placeholder("Score.Empty") }
    private val signIn: ImageVector by lazy { placeholder("Score.SignIn") }

    /** The empty state's icon (no grades yet). */
    @JvmStatic
    fun emptyIcon(): ImageVector = empty

    /** The sign-in prompt's icon. */
    @JvmStatic
    fun signInIcon(): ImageVector = signIn

    private fun placeholder(name: String): ImageVector =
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
}
