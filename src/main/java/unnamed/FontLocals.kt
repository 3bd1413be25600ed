package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose's LocalDensity and LocalLayoutDirection, and Modifier.padding with dp given as floats,
 * under the names some screens use (members of a merged holder; each hands on to the real one).
 * In the *Defaults forms a set bit of [mask] leaves that side at its default, 0 dp
 * (paddingDefaults: 1 start, 2 top, 4 end, 8 bottom; paddingSymmetricDefaults: 1 horizontal,
 * 2 vertical), as Compose's padding$default does.
 */
object FontLocals {
    /** The composition's UriHandler (LocalUriHandler), which opens the links of a text. */
    @JvmField
    val provider: UriHandlerLocal = UriHandlerLocal

    @JvmField
    val density: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val LocalDensity: ProvidableCompositionLocal<Density> = density

    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = density

    @JvmField
    val LOCAL_LAYOUT_DIRECTION: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingHelpers.symmetricPaddingOf(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingHelpers.paddingDefault(modifier, start, top, end, bottom, mask)
}
