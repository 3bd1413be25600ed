package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

/**
 * Compose's Modifier.padding for Java callers under the names some screens use; each hands on to
 * PaddingHelpers (dp as floats; a set bit of the mask leaves that side at 0 dp). START is
 * Arrangement.Start.
 */
object Spacing {
    /** Arrangement.Start, a Row's default horizontal arrangement. */
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = PaddingHelpers.paddingAll(modifier, all)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        PaddingHelpers.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingHelpers.symmetricPaddingOf(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingHelpers.paddingDefault(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingHelpers.paddingDefault(modifier, start, top, end, bottom, mask)
}
