package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Compose modifier helpers for Java callers, with dp given as floats, under the names the screens
 * use (members of a merged holder; each hands on to the real function). In the padding forms with
 * a mask, a set bit leaves that side at its default 0 dp, as Compose's padding$default does
 * (paddingSymmetric: 1 horizontal, 2 vertical; paddingSides: 1 start, 2 top, 4 end, 8 bottom).
 */
object ModifierHelpers {
    /** Composer.materialize(modifier): the composed modifiers resolved, as a layout does before setting it on its node. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingHelpers.symmetricPaddingOf(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingHelpers.paddingDefault(modifier, start, top, end, bottom, mask)
}
