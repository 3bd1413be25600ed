@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R

/**
 * The icon of the onboarding's previous button (a chevron pointing left, read as "Back") or of its
 * next button (pointing right).
 */
class PageArrowIcon(private val pointsLeft: Boolean) : Function2<Composer, Int, Unit> {
    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) {
            Icon(chevron(), contentDescription = if (pointsLeft) stringResource(R.string.action_back) else null)
        }
    }

    /** A 24 dp chevron drawn as a stroke. */
    private fun chevron(): ImageVector =
        ImageVector.Builder(
            name = if (pointsLeft) "ChevronLeft" else "ChevronRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = null, stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round) {
                if (pointsLeft) {
                    moveTo(15f, 6f)
                    lineTo(9f, 12f)
                    lineTo(15f, 18f)
                } else {
                    moveTo(9f, 6f)
                    lineTo(15f, 12f)
                    lineTo(9f, 18f)
                }
            }
        }.build()
}
