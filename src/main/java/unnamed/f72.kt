@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource

/**
 * Static members merged under one name; each hands on to the function it stands for. k: a string
 * resource read inside its own replace group (one branch of a when in a composable).
 */
object f72 {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /** startReplaceGroup(key); stringResource(id); endReplaceGroup(). */
    @JvmStatic
    fun k(composer: Composer, key: Int, id: Int, resourceComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = callComposable(resourceComposer, 0) { stringResource(id) }
        composer.endReplaceGroup()
        return text
    }

    /** One outlined step of an icon path: moveTo(x, y), then horizontalLineToRelative(dx) and verticalLineToRelative(dy). */
    @JvmStatic
    fun A(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }
}
